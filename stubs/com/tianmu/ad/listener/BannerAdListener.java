/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.BannerAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface BannerAdListener {

    void onAdReceive(BannerAdInfo bannerAdInfo);

    void onAdFailed(TianmuError error);

    void onAdExpose(BannerAdInfo bannerAdInfo);

    void onAdClick(BannerAdInfo bannerAdInfo);

    void onAdClose(BannerAdInfo bannerAdInfo);
}
