/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.NativeExpressAdInfo;
import com.tianmu.ad.error.TianmuError;

import java.util.List;

public interface NativeExpressAdListener {

    void onAdReceive(List<? extends NativeExpressAdInfo> adInfos);

    void onAdFailed(TianmuError error);

    void onAdExpose(NativeExpressAdInfo nativeExpressAdInfo);

    void onAdClick(NativeExpressAdInfo nativeExpressAdInfo);

    void onAdClose(NativeExpressAdInfo nativeExpressAdInfo);

    void onRenderFailed(NativeExpressAdInfo nativeExpressAdInfo, TianmuError error);
}
