/*
 * Loads a Tianmu interstitial, keeps the InterstitialAdInfo delivered on receipt, and shows the ad
 * through that object on the current activity. Load success, exposure, clicks and load failures go
 * to the base hooks. Video errors and closing are reported directly to the interstitial setting.
 * doLoadAD must run and onAdReceive must arrive before doShowAD can show anything.
 */
package com.jalnoren.sdk.adsdk.manager.plat.tianmu;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.inter.TZInterstitialSetting;
import com.jalnoren.sdk.adsdk.manager.custom.TZInterstitialCustomAdapter;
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

public final class TmInterstitialAdapter extends TZInterstitialCustomAdapter implements InterstitialAdListener {

    private InterstitialAd interstitialAD;
    private final TZInterstitialSetting setting;
    /**
     * Assigned only in onAdReceive; doShowAD does nothing while it is null.
     */
    private InterstitialAdInfo interstitialAdInfo;

    public TmInterstitialAdapter(@Nullable SoftReference<Activity> rootActivityRef, @Nullable TZInterstitialSetting setting) {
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
        // Initialization precedes creating the ad, and the ad spot id is read from sdkSupplier.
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
            // A throw while storing the info or in handleSucceed turns the load into a failure
            // with code 9902 and an empty message.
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
     * The video lifecycle callbacks only log or do nothing; they send no completion event.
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
     * A playback error goes to setting.adapterDidFailed with code 9904 instead of through
     * handleFailed, and is dropped when the setting is null.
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
     * A load failure forwards the SDK's own error code and message.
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
     * A close is reported through adapterDidClosed on the interstitial setting, and only when a
     * setting exists.
     */
    @Override
    public void onAdClose(@NotNull InterstitialAdInfo interstitialAdInfo) {
        Intrinsics.checkNotNullParameter(interstitialAdInfo, "interstitialAdInfo");
        TZLog.high(TAG + " onAdClose");
        if (setting != null)
            setting.adapterDidClosed(sdkSupplier);
    }
}
