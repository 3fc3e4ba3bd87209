/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.InterstitialAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface InterstitialAdListener {

    void onAdReceive(InterstitialAdInfo interstitialAdInfo);

    void onAdFailed(TianmuError error);

    void onAdExpose(InterstitialAdInfo interstitialAdInfo);

    void onAdClick(InterstitialAdInfo interstitialAdInfo);

    void onAdClose(InterstitialAdInfo interstitialAdInfo);

    void onVideoStart(InterstitialAdInfo interstitialAdInfo);

    void onVideoPause(InterstitialAdInfo interstitialAdInfo);

    void onVideoFinish(InterstitialAdInfo interstitialAdInfo);

    void onVideoError(InterstitialAdInfo interstitialAdInfo);
}
