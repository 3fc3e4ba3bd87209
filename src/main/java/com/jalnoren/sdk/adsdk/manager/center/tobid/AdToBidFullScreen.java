/*
 * Wraps a WindMill WMInterstitialAd as a full-screen ad, loaded for a later show() or shown as
 * soon as it loads. It works like AdToBidDialog: the ad and its request are fixed in the
 * constructor, load() and loadAndShow() set the loadOnly flag that the load-success callback
 * reads, and each event goes to the OnAdSdkFullScreenListener. AdSdkHttp receives ACT_KEY21 on
 * each load request, ACT_KEY22 on success, ACT_KEY23 when play starts and ACT_KEY24 on click. Play
 * end is also passed on as onVideoComplete.
 */
package com.jalnoren.sdk.adsdk.manager.center.tobid;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdToBidFullScreen {
    private Activity activity;
    private String adsId;
    private final WMInterstitialAd interstitialAd;
    /**
     * Checked when loading succeeds, not when it is requested. The later of load() or
     * loadAndShow() before the ad arrives decides whether the ad shows automatically.
     */
    private boolean loadOnly;
    private OnAdSdkFullScreenListener onLis;

    public AdToBidFullScreen(Activity activity, String adsId, OnAdSdkFullScreenListener onLis) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");

        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;
        loadOnly = true;
        // The placement is taken from adsId once, here. setAdsId afterwards changes only the id
        // reported to AdSdkHttp.
        WMInterstitialAdRequest request = new WMInterstitialAdRequest(AdInitConfig.Companion.getToBidAdId(adsId), null, null);
        interstitialAd = new WMInterstitialAd(activity, request);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                getOnLis().onAdClicked();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY24.getCode(), "1");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                getOnLis().onAdClose();
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                Intrinsics.checkNotNullParameter(windMillError, "error");
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                // Load failures reach the caller with the numeric code turned into a string, and
                // send no AdSdkHttp report.
                getOnLis().onAdFailed(new AdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
            }

            @Override
            public void onInterstitialAdLoadSuccess(final String placementId) {
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                getOnLis().onAdSucceed();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(), "1");
                // The automatic show needs both loadAndShow() and a ready ad. It uses the Activity
                // current at callback time through getActivity().
                if (!loadOnly) {
                    // 自动展示
                    if (interstitialAd.isReady()) {
                        interstitialAd.show(getActivity(), null);
                    }
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                // Completion is passed to the caller only; no AdSdkHttp report is sent for it.
                getOnLis().onVideoComplete();
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                Intrinsics.checkNotNullParameter(windMillError, "error");
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                // Playback errors share onAdFailed with load errors, so a caller cannot tell the
                // two apart from the callback alone.
                getOnLis().onAdFailed(new AdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                getOnLis().onAdExposure();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY23.getCode(), "1");
            }

        });
    }

    public final Activity getActivity() {
        return activity;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final OnAdSdkFullScreenListener getOnLis() {
        return onLis;
    }

    public final void load() {
        // 不展示
        loadOnly = true;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");
    }

    /**
     * Each call starts a new load. ACT_KEY21 follows at once, whatever the outcome.
     */
    public final void loadAndShow() {
        loadOnly = false;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setAdsId(String adsId) {
        Intrinsics.checkNotNullParameter(adsId, "<set-?>");
        this.adsId = adsId;
    }

    public final void setOnLis(OnAdSdkFullScreenListener onLis) {
        Intrinsics.checkNotNullParameter(onLis, "<set-?>");
        this.onLis = onLis;
    }

    /**
     * Does nothing until the ad is ready; calling it early gives no callback and no error.
     */
    public final void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(activity, null);
        }
    }
}
