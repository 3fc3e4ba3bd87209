/*
 * Methods a caller implements to hear a banner ad's load result, exposure, clicks and close.
 */
package com.jalnoren.sdk.adsdk.listener;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * Banner ad callbacks.
 */
public interface OnAdSdkBannerListener {

    void onAdSucceed();

    /**
     * adError carries the failure's code and its message.
     */
    void onAdFailed(AdError adError);

    /**
     * 广告曝光
     */
    void onAdExposure();

    /**
     * 广告点击
     */
    void onAdClicked();

    /**
     * 广告关闭
     */
    void onAdClose();
}
