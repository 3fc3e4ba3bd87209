/*
 * Callback contract for a rewarded video ad; it mirrors the full-screen listener and adds a reward
 * callback.
 */
package com.jalnoren.sdk.adsdk.listener;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

public interface OnAdSdkRewardListener {

    /**
     * Called when the ad loads successfully.
     */
    void onAdSucceed();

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
     * 播放器关闭时回调
     */
    void onAdClose();

    /**
     * 请求奖励成功
     */
    void onAdReward();
}
