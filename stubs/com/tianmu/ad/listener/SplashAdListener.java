/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.SplashAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface SplashAdListener {

    void onAdReceive(SplashAdInfo splashAdInfo);

    void onAdFailed(TianmuError error);

    void onAdExpose(SplashAdInfo splashAdInfo);

    void onAdClick(SplashAdInfo splashAdInfo);

    void onAdClose(SplashAdInfo splashAdInfo);

    void onAdTick(long millisUntilFinished);

    void onAdSkip(SplashAdInfo splashAdInfo);
}
