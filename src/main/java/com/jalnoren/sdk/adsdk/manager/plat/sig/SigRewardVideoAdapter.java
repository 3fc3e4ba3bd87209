/*
 * Adapts a WindAd reward video to the TZ reward adapter contract. doLoadAD first runs SigUtil
 * initialization, then builds a request from the ad spot id, a user id and an options map, and
 * registers this object as the listener before loading. SDK callbacks are turned into the base
 * class hooks (handleSucceed, handleCached, handleExposure, handleClick, handleFailed) or into
 * rewardSetting notifications. doShowAD shows only after the loaded ad reports ready, and
 * doDestroy releases the ad.
 */
package com.jalnoren.sdk.adsdk.manager.plat.sig;

import android.app.Activity;
import android.text.TextUtils;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.manager.center.reward.TZRewardVideoSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZRewardCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public final class SigRewardVideoAdapter extends TZRewardCustomAdapter implements WindRewardVideoAdListener {
    /**
     * Created anew by each doLoadAD and cleared by doDestroy; doShowAD does nothing while it is
     * null.
     */
    private WindRewardVideoAd rewardVideoAd;
    /**
     * Held here so doLoadAD can read custom data and user id; it can be replaced through
     * setSetting.
     */
    private TZRewardVideoSetting setting;

    public SigRewardVideoAdapter(@Nullable SoftReference<Activity> rootActivityRef, @Nullable TZRewardVideoSetting setting) {
        super(rootActivityRef, setting);
        this.setting = setting;
    }

    @Override
    public void doDestroy() {
        if (rewardVideoAd != null) rewardVideoAd.destroy();
        rewardVideoAd = null;
    }

    @Override
    public void doLoadAD() {
        // Runs before the request is built; SigUtil may skip a repeat start for the same app id,
        // and reports failure through handleFailed when the app id is empty.
        SigUtil.Companion.initSig(this);
        // A null setting and null custom data both become "", so media_data is never put into the
        // map as null.
        String mediaData = setting == null || setting.getCustomData() == null ? "" : setting.getCustomData();
        Map<String, Object> options = new HashMap<>();
        options.put("polAppId", AdInitConfig.Companion.getAppId());
        options.put("platAdsId", sdkSupplier.adspotId);
        options.put("media_data", mediaData);
        // An empty or null user id falls back to "": getUserId() returning null or "" yields "",
        // while any other value is passed on unchanged.
        String userId = TextUtils.isEmpty(setting == null ? null : setting.getUserId()) ? "" : setting == null ? null : setting.getUserId();
        WindRewardAdRequest request = new WindRewardAdRequest(sdkSupplier.adspotId, userId, options);
        rewardVideoAd = new WindRewardVideoAd(request);
        // The listener is set before loadAd so that the load callbacks reach this adapter.
        rewardVideoAd.setWindRewardVideoAdListener(this);
        rewardVideoAd.loadAd();
    }

    @Override
    public void doShowAD() {
        try {
            if (rewardVideoAd != null) {
                // Asking to show before the ad is ready reports failure with code 9903 instead of
                // showing; exceptions thrown while showing are only printed.
                if (rewardVideoAd.isReady()) {
                    rewardVideoAd.show(null);
                } else {
                    handleFailed(AdError.parseErr("9903", "Reward not ready"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSetting(@Nullable TZRewardVideoSetting setting) {
        this.setting = setting;
    }

    @Nullable
    public final TZRewardVideoSetting getSetting() {
        return this.setting;
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        TZLog.high(TAG + "onRewardAdClosed ");
        if (rewardSetting != null)
            rewardSetting.adapterDidClosed(sdkSupplier);
    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        TZLog.high(TAG + "onRewardAdPlayStart");
        // Exposure is counted when playback starts, not when the ad finishes loading.
        handleExposure();
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
        TZLog.high(TAG + "onRewardAdPlayEnd");
        if (rewardSetting != null)
            rewardSetting.adapterVideoComplete(sdkSupplier);
    }

    @Override
    public void onRewardAdPlayError(WindAdError e, String placementId) {
        TZLog.e(TAG + "onRewardAdPlayError");
        handleFailed(e.getErrorCode(), e.getMessage());
    }

    @Override
    public void onRewardAdClicked(String placementId) {
        TZLog.high(TAG + "onRewardAdClicked");
        handleClick();
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
        // The reward notification is wrapped so that an exception from the setting is printed
        // rather than thrown back into the SDK callback.
        try {
            TZLog.high(TAG + "onRewardAdRewarded");
            if (rewardSetting != null)
                rewardSetting.adapterAdReward(sdkSupplier);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardAdPreLoadFail(String placementId) {
        // A preload failure is only logged; only onRewardAdLoadError and onRewardAdPlayError
        // report failure.
        TZLog.e(TAG + "onRewardAdPreLoadFail");
    }

    @Override
    public void onRewardAdPreLoadSuccess(String placementId) {
        TZLog.high(TAG + "onRewardAdPreLoadSuccess");
        // The two load callbacks map to different hooks: preload success to handleSucceed, load
        // success to handleCached.
        handleSucceed();
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        TZLog.high(TAG + "onRewardAdLoadSuccess");
        handleCached();
    }

    @Override
    public void onRewardAdLoadError(WindAdError e, String placementId) {
        TZLog.e(TAG + "onRewardAdLoadError");
        handleFailed(e.getErrorCode(), e.getMessage());
    }

}
