/*
 * Callback contract for a full-screen video ad: load result, exposure, click, video completion and
 * player close.
 */
package com.jalnoren.sdk.adsdk.listener;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * 全屏视频广告回调接口
 */
public interface OnAdSdkFullScreenListener {

    void onAdSucceed();

    /**
     * Called with an AdError when loading fails.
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
     * 视频播放完成时回调
     */
    void onVideoComplete();

    /**
     * 全屏播放器关闭时回调
     */
    void onAdClose();
}
