/*
 * Connects the Tianmu rewarded video ad to the TZ reward adapter flow. doLoadAD initializes the
 * SDK, creates a RewardAd with this adapter as listener and loads it by slot id. onAdReceive
 * stores the returned RewardAdInfo and reports a success, and doShowAD plays it on the current
 * activity. The reward, completion, skip and close callbacks go to rewardSetting, while load and
 * playback errors go to handleFailed. doDestroy releases the RewardAd.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardVideoSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZRewardCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.tianmu.ad.RewardAd;
import com.tianmu.ad.bean.RewardAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.RewardAdListener;

import java.lang.ref.SoftReference;

/**
 * 激励视频
 */
public final class TmRewardVideoAdapter extends TZRewardCustomAdapter implements RewardAdListener {

    private RewardAd rewardAd;
    /**
     * onAdReceive sets this. Until then doShowAD shows nothing.
     */
    private RewardAdInfo rewardAdInfo;

    public TmRewardVideoAdapter(SoftReference<Activity> softReferenceContext,
                                TZRewardVideoSetting adapterConfiguration) {
        super(softReferenceContext, adapterConfiguration);
    }

    @Override
    public void doLoadAD() {
        // SDK initialization comes first, and the listener is set before loadAd so that the result
        // callbacks arrive here.
        TmUtil.Companion.initTm(this);
        rewardAd = new RewardAd(getActivity());
        rewardAd.setListener(this);
        rewardAd.loadAd(sdkSupplier.adspotId);
    }

    @Override
    public void doShowAD() {
        // Any exception from showRewardAd is printed and swallowed, so a failed show sends no
        // callback to the base class.
        try {
            if (rewardAdInfo != null) {
                rewardAdInfo.showRewardAd(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doDestroy() {
        if (rewardAd != null) {
            rewardAd.release();
            rewardAd = null;
        }
    }

    @Override
    public void onAdReceive(RewardAdInfo rewardAdInfo) {
        TZLog.high(TAG + "onRewardAdPreLoadSuccess");
        this.rewardAdInfo = rewardAdInfo;
        handleSucceed();
    }

    public void onAdFailed(TianmuError e) {
        TZLog.e(TAG + "onRewardAdLoadError");
        handleFailed(e.getCode(), e.getError());
    }

    @Override
    public void onAdExpose(RewardAdInfo rewardAdInfo) {
        TZLog.high(TAG + " onAdExpose");
        handleExposure();
    }

    @Override
    public void onAdClick(RewardAdInfo rewardAdInfo) {
        TZLog.high(TAG + "onRewardAdClicked");
        handleClick();
    }

    /**
     * The reward is only forwarded to the setting. Any throwable raised while doing so is caught
     * and printed, so it does not propagate back into the Tianmu callback.
     */
    public void onAdReward(RewardAdInfo rewardAdInfo) {
        try {
            TZLog.high(TAG + "onAdReward");
            if (rewardSetting != null) {
                rewardSetting.adapterAdReward(sdkSupplier);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onVideoCompleted(RewardAdInfo rewardAdInfo) {
        //视频播放完成
        TZLog.high(TAG + "onVideoCompleted");
        if (rewardSetting != null) {
            rewardSetting.adapterVideoComplete(sdkSupplier);
        }
    }

    /**
     * A playback error becomes a failure with code 9915 and the SDK's message as given.
     */
    public void onVideoError(RewardAdInfo rewardAdInfo, String message) {
        TZLog.e(TAG + "onVideoError");
        handleFailed("9915", message);
    }

    @Override
    public void onAdClose(RewardAdInfo rewardAdInfo) {
        TZLog.high(TAG + "onAdClose ");
        if (rewardSetting != null) {
            rewardSetting.adapterDidClosed(sdkSupplier);
        }
    }

    /**
     * A skip is forwarded to the setting as a video-skipped event when a setting exists.
     */
    public void onVideoSkip(RewardAdInfo rewardAdInfo) {
        TZLog.high(TAG + " onVideoSkip");
        if (rewardSetting != null) {
            rewardSetting.adapterVideoSkipped(sdkSupplier);
        }
    }

}
