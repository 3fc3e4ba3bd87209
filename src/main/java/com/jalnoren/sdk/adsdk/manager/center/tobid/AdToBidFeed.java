/*
 * Wraps a WindMill WMNativeAd to load one native feed ad and, when it is an express ad, render it
 * into a ViewGroup. The two constructors that take arguments build nativeAd through initAdFeed().
 * The no-argument constructor leaves nativeAd null, so a load then only sends the ACT_KEY21
 * report. load() only fetches and reports; loadAndShow() also calls toBidShowAd() from its load
 * callback, and show() calls it directly, which depends on data already being loaded. Load
 * callbacks are passed on each call, while interaction callbacks are attached to the ad data
 * inside toBidShowAd(). Each listener call first checks that onLis is not null.
 */
package com.jalnoren.sdk.adsdk.manager.center.tobid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFeedListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdToBidFeed {
    private Activity activity;
    private ViewGroup adContainer;
    private String adsId;
    private OnAdSdkFeedListener onLis;
    /**
     * Null until initAdFeed() runs. It is built once with the placement adsId had at that moment,
     * so a later setAdsId changes only the reported id.
     */
    private WMNativeAd nativeAd;

    public AdToBidFeed() {
        this.adsId = "";
    }

    public AdToBidFeed(Activity activity, String adsId, ViewGroup adContainer, OnAdSdkFeedListener onLis) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");

        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.adsId = "";
        this.activity = activity;
        this.adsId = adsId;
        setAdContainer(adContainer);
        this.onLis = onLis;
        initAdFeed();
    }

    public AdToBidFeed(Activity activity, String adsId, OnAdSdkFeedListener onLis) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.adsId = "";
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;
        initAdFeed();
    }

    private void initAdFeed() {
        // The activity must already be set when this runs, which is why both constructors assign
        // it before calling here.
        WMNativeAdRequest request = new WMNativeAdRequest(AdInitConfig.Companion.getToBidAdId(adsId), null, 1, null);
        nativeAd = new WMNativeAd(activity, request);
    }

    private void toBidShowAd() {
        WMNativeAdData nativeAdData = null;
        // Only the first entry of the loaded list is used. With no nativeAd, or with a null or
        // empty list (for example show() before a load succeeds), nothing happens and no callback
        // fires.
        List<WMNativeAdData> nativeAdDataList = nativeAd != null ? nativeAd.getNativeADDataList() : null;
        if (nativeAdDataList != null && !nativeAdDataList.isEmpty()) {
            nativeAdData = nativeAdDataList.get(0);
        }

        if (nativeAdData != null) {
            // The interaction listener is attached each time this runs. Exposure and click reports
            // therefore come from the ad data object, not from the load listener.
            nativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                @Override
                public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                    if (onLis != null) {
                        onLis.onAdRenderSuccess();
                    }
                }

                @Override
                public void onADClicked(AdInfo adInfo) {
                    if (onLis != null) {
                        onLis.onAdClicked();
                    }
                    AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY24.getCode(), "1");
                }

                @Override
                public void onADExposed(AdInfo adInfo) {
                    if (onLis != null) {
                        onLis.onAdExposure();
                    }
                    AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY23.getCode(), "1");
                }


                @Override
                public void onADError(AdInfo adInfo, WindMillError windMillError) {
                    // Render errors call only onAdRenderFailed; the WindMillError is dropped and
                    // nothing is reported.
                    if (onLis != null) {
                        onLis.onAdRenderFailed();
                    }
                }
            });
            // Only express ads are rendered and added to the container. Other ad data gets its
            // listener but is never placed in a view here.
            if (nativeAdData.isExpressAd()) {
                nativeAdData.render();
                View expressAdView = nativeAdData.getExpressAdView();
                Intrinsics.checkNotNullExpressionValue(expressAdView, "it.expressAdView");
                // A null container skips placement silently. Clearing the container first leaves
                // it holding only this ad view.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(expressAdView);
                }
            }
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final void load() {
        if (nativeAd != null) {
            // A new load listener is passed on every call. On success it only notifies and
            // reports, leaving display to a later show().
            nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                @Override
                public void onFeedAdLoad(String placementId) {
                    Intrinsics.checkNotNullParameter(placementId, "placementId");
                    if (onLis != null) {
                        onLis.onAdSucceed();
                    }
                    AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(), "1");
                }

                @Override
                public void onError(WindMillError error, String placementId) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    Intrinsics.checkNotNullParameter(placementId, "placementId");
                    if (onLis != null) {
                        onLis.onAdFailed(new AdError(String.valueOf(error.getErrorCode()), error.getMessage()));
                    }
                }
            });
        }

        // Sent even when nativeAd is null and no request was made.
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");

    }

    public final void loadAndShow() {
        if (nativeAd != null) {
            nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                @Override
                public void onFeedAdLoad(String placementId) {
                    Intrinsics.checkNotNullParameter(placementId, "placementId");
                    if (onLis != null) {
                        onLis.onAdSucceed();
                    }
                    AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(), "1");
                    // Display runs after the ACT_KEY22 report, so that report is sent even if
                    // toBidShowAd then finds nothing to show.
                    toBidShowAd();
                }

                @Override
                public void onError(WindMillError error, String placementId) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    Intrinsics.checkNotNullParameter(placementId, "placementId");
                    if (onLis != null) {
                        onLis.onAdFailed(new AdError(String.valueOf(error.getErrorCode()), error.getMessage()));
                    }
                }
            });
        }

        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");
    }

    /**
     * Unlike setAdsId, this accepts null. nativeAd keeps the Activity it was built with, because
     * initAdFeed() runs only from the constructors.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public final void setAdsId(String adsId) {
        Intrinsics.checkNotNullParameter(adsId, "<set-?>");
        this.adsId = adsId;
    }

    /**
     * Works only after a load has succeeded; see toBidShowAd for the cases that do nothing.
     */
    public final void show() {
        toBidShowAd();
    }

}
