/*
 * Wraps a WindMill splash ad for one ad slot, passing load, failure, exposure, click and close
 * events to an OnAdSdkSplashListener and reporting request, load success, exposure and click to
 * AdSdkHttp under action keys. The WMSplashAd is built once in the constructor from AdInitConfig's
 * mapping of adsId. The load method only fetches the ad, and show then displays it in the
 * container if it is ready; loadAndShow fetches and displays in one call.
 */
package com.jalnoren.sdk.adsdk.manager.center.tobid;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkSplashListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AdToBidSplash {
    private Activity activity;
    private String adsId;
    /**
     * Not null-checked. Whatever container is stored at the time of show or loadAndShow is the one
     * passed to the splash ad.
     */
    private ViewGroup adContainer;
    private final WMSplashAd mWindSplashAD;
    private OnAdSdkSplashListener onLis;


    public AdToBidSplash(Activity activity, String adsId, ViewGroup adContainer, OnAdSdkSplashListener onLis) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.activity = activity;
        this.adsId = adsId;
        this.adContainer = adContainer;
        this.onLis = onLis;
        // Built from the id mapped at construction, so a later setAdsId affects only reporting,
        // not which ad is requested.
        final WMSplashAdRequest request = new WMSplashAdRequest(AdInitConfig.Companion.getToBidAdId(this.adsId),null,null);
        WMSplashAdListener adListener =  new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                getOnLis().onAdSucceed();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(),"1");
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                // Unlike the reward wrapper, a null error or placement id throws here before the
                // listener is called.
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                getOnLis().onAdFailed(new AdError(String.valueOf(error.getErrorCode()), error.getMessage()));

            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo info) {
                getOnLis().onAdExposure();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY23.getCode(),"1");
            }

            @Override
            public void onSplashAdClicked(AdInfo info) {
                getOnLis().onAdClicked();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY24.getCode(),"1");

            }

            @Override
            public void onSplashClosed(AdInfo info,IWMSplashEyeAd eyeAd) {
                getOnLis().onAdClose();
            }
        };
        this.mWindSplashAD = new WMSplashAd(this.activity,request,adListener);

    }

    public final void load() {
        // The request is reported before the load starts, so it is counted even if loading later
        // fails.
        AdSdkHttp.INSTANCE.httpRequest(
                AdInitConfig.Companion.getAppId(),
                this.adsId,
                null,
                ActionKeyEnum.ACT_KEY21.getCode(),"1");
        if (mWindSplashAD != null) {
            mWindSplashAD.loadAdOnly();
        }

    }

    /**
     * The ad is shown in the current adContainer as soon as it loads.
     */
    public final void loadAndShow() {
        AdSdkHttp.INSTANCE.httpRequest(
                AdInitConfig.Companion.getAppId(),
                this.adsId,
                null,
                ActionKeyEnum.ACT_KEY21.getCode(),"1");
        if (mWindSplashAD != null) {
            mWindSplashAD.loadAdAndShow(this.adContainer);
        }
    }

    /**
     * Does nothing and fires no callback if the ad has not finished loading.
     */
    public final void show() {
        if (mWindSplashAD != null) {
            if (mWindSplashAD.isReady()) {
                mWindSplashAD.showAd(this.adContainer);
            }
        }
    }

    public final Activity getActivity() { return this.activity; }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final String getAdsId() {
        return this.adsId;
    }

    public final void setAdsId(String adsId) {
        Intrinsics.checkNotNullParameter(adsId, "<set-?>");
        this.adsId = adsId;
    }

    public final ViewGroup getAdContainer() {
        return this.adContainer;
    }

    /**
     * Takes effect only for later show or loadAndShow calls.
     */
    public final void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public final OnAdSdkSplashListener getOnLis() {
        return this.onLis;
    }

    public final void setOnLis(OnAdSdkSplashListener onLis) {
        Intrinsics.checkNotNullParameter(onLis, "<set-?>");
        this.onLis = onLis;
    }
}
