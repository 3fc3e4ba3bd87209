/*
 * Loads a Tianmu interstitial for the full-screen video slot, keeps the InterstitialAdInfo handed
 * over on receipt, and shows the ad through that object. Load success, exposure, clicks and load
 * failures go to the base hooks. A video error and a close go straight to the setting. doLoadAD
 * must run and onAdReceive must fire before doShowAD has anything to show.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.full.TZFullScreenVideoSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZFullScreenCustomAdapter;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.jalnoren.sdk.adsdk.manager.utils.TZLog;
import com.tianmu.ad.InterstitialAd;
import com.tianmu.ad.bean.InterstitialAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.SoftReference;

public final class TmFullScreenVideoAdapter extends TZFullScreenCustomAdapter implements InterstitialAdListener {

    private InterstitialAd interstitialAD;
    private final TZFullScreenVideoSetting setting;
    /**
     * Set only in onAdReceive; until then doShowAD is a no-op.
     */
    private InterstitialAdInfo interstitialAdInfo;


    public TmFullScreenVideoAdapter(@Nullable SoftReference<Activity> rootActivityRef, @Nullable TZFullScreenVideoSetting setting) {
        super(rootActivityRef, setting);
        this.setting = setting;
    }

    @Override
    public void doDestroy() {
        if (interstitialAD != null) {
            interstitialAD.release();
            interstitialAD = null;
        }
    }

    @Override
    public void doLoadAD() {
        // Tm initialization runs before the ad object is created; the ad spot id comes from
        // sdkSupplier.
        TmUtil.Companion.initTm(this);
        interstitialAD = new InterstitialAd(getActivity());
        interstitialAD.setListener(this);
        interstitialAD.loadAd(sdkSupplier.adspotId);
    }

    @Override
    public void doShowAD() {
        if (interstitialAdInfo != null) {
            interstitialAdInfo.showInterstitial(getActivity());
        }
    }

    @Override
    public void onAdReceive(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + "onAdReceive");
        try {
            // If storing the info or handleSucceed throws, the load is reported as failed with
            // code 9902 and an empty message.
            this.interstitialAdInfo = interstitialAdInfo;
            handleSucceed();
        } catch (Throwable e) {
            e.printStackTrace();
            handleFailed("9902", "");
        }
    }

    @Override
    public void onAdExpose(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onAdExpose");
        handleExposure();
    }

    /**
     * Video start, pause and finish only log or do nothing; no completion event is forwarded.
     */
    public void onVideoStart(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onVideoStart");
    }

    public void onVideoPause(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
    }

    public void onVideoFinish(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onVideoFinish");
    }

    /**
     * A playback error bypasses handleFailed and goes to setting.adapterDidFailed with code 9904;
     * nothing is reported when the setting is null.
     */
    public void onVideoError(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.e(TAG + " onVideoPlayError");
        try {
            if (setting != null) {
                final AdError error = AdError.parseErr("9904", "onVideoPlayError");
                setting.adapterDidFailed(error, sdkSupplier);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A load failure passes the SDK's own code and message to handleFailed.
     */
    public void onAdFailed(@NotNull TianmuError tianmuError) {
        Intrinsics.checkNotNullParameter(tianmuError, "tianmuError");
        TZLog.high(TAG + " onError " + tianmuError.getCode() + tianmuError.getError());
        handleFailed(tianmuError.getCode(), tianmuError.getError());
    }

    @Override
    public void onAdClick(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onAdClick");
        handleClick();
    }

    /**
     * A close is reported through the full-screen setting's adapterClose, and only when a setting
     * exists.
     */
    @Override
    public void onAdClose(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onAdClose");
        if (setting != null)
            setting.adapterClose(sdkSupplier);
    }
}
