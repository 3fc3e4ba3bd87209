package com.jalnoren.sdk.adsdk.listener;

import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * 信息流回调接口
 */
public interface OnAdSdkFeedListener {
    /**
     * 获取广告成功的回调
     */
    void onAdSucceed();

    /**
     * 获取广告失败的回调
     * @param adError:{@link AdError}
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
     * 广告实时渲染成功的回调
     */
    void onAdRenderSuccess();

    /**
     * 广告实时渲染失败的回调
     */
    void onAdRenderFailed();
}
