/*
 * Wraps a WindMill WMBannerView so a caller can load a banner and either place it later with
 * show() or have it placed into a container as soon as it loads. The constructor creates the view
 * once and attaches one listener. load() and loadAndShow() each send a fresh request and set the
 * loadOnly flag, which that listener reads when loading succeeds. Listener events are passed to
 * the OnAdSdkBannerListener, and some are also reported through AdSdkHttp: ACT_KEY21 when a load
 * is requested, ACT_KEY22 on load success, ACT_KEY23 on exposure and ACT_KEY24 on click.
 */
package com.jalnoren.sdk.adsdk.manager.center.tobid;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdToBidBanner {
    private Activity activity;
    private ViewGroup adContainer;
    /**
     * The load-success callback reads this flag when the ad arrives, not when the request is sent.
     * So whichever of load() or loadAndShow() ran last before that moment decides whether the
     * banner is placed automatically.
     */
    private boolean loadOnly;
    /**
     * Created once in the constructor and reused for every request, so the single listener
     * attached there handles every load.
     */
    private final WMBannerView bannerView;
    private String adsId;
    private OnAdSdkBannerListener onLis;

    public AdToBidBanner(Activity activity, String adsId, ViewGroup adContainer, OnAdSdkBannerListener onLis) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");

        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.activity = activity;
        this.adsId = adsId;
        this.adContainer = adContainer;
        this.onLis = onLis;
        loadOnly = true;
        bannerView = new WMBannerView(this.activity);
        bannerView.setAutoAnimation(true);
        bannerView.setAdListener(new WMBannerAdListener() {
            // A refresh failure is only null-checked; it is neither passed to onLis nor reported
            // to AdSdkHttp.
            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
                Intrinsics.checkNotNullParameter(windMillError, "error");
                Intrinsics.checkNotNullParameter(placementId, "placementId");
            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                getOnLis().onAdClicked();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY24.getCode(), "1");
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                getOnLis().onAdClose();
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String placementId) {
                Intrinsics.checkNotNullParameter(windMillError, "error");
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                // The numeric error code is turned into a string for AdError. Load failures send
                // no AdSdkHttp report, unlike success, exposure and click.
                getOnLis().onAdFailed(new AdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
            }

            @Override
            public void onAdLoadSuccess(String placementId) {
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                getOnLis().onAdSucceed();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(), "1");

                // Automatic placement happens only after loadAndShow(). Clearing the container
                // first leaves only this banner in it. A null container means nothing is shown and
                // no error is raised.
                if (!loadOnly) {
                    // 自动展示
                    if (bannerView.isReady()) {
                        if (getAdContainer() != null) {
                            getAdContainer().removeAllViews();
                            getAdContainer().addView(bannerView);
                        }
                    }
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                getOnLis().onAdExposure();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY23.getCode(), "1");
            }
        });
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

    public final OnAdSdkBannerListener getOnLis() {
        return onLis;
    }

    public final void load() {
        // 不展示
        loadOnly = true;
        // The request is built on every call from the id that AdInitConfig.getToBidAdId gives for
        // adsId. A setAdsId before load() therefore changes both the requested placement and the
        // reported id.
        WMBannerAdRequest request = new WMBannerAdRequest(AdInitConfig.Companion.getToBidAdId(adsId), null, null);
        if (bannerView != null) {
            bannerView.loadAd(request);
        }
        // ACT_KEY21 is sent right after the request is issued, whatever its outcome; success or
        // failure arrives later through the listener.
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");
    }

    public final void loadAndShow() {
        loadOnly = false;
        WMBannerAdRequest request = new WMBannerAdRequest(AdInitConfig.Companion.getToBidAdId(adsId), null, null);
        if (bannerView != null) {
            bannerView.loadAd(request);
        }
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(), "1");
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * The listener reads the container through getAdContainer() when loading succeeds, so a
     * container set before the load completes is the one that gets used.
     */
    public final void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public final void setAdsId(String adsId) {
        Intrinsics.checkNotNullParameter(adsId, "<set-?>");
        this.adsId = adsId;
    }

    public final void setOnLis(OnAdSdkBannerListener onLis) {
        Intrinsics.checkNotNullParameter(onLis, "<set-?>");
        this.onLis = onLis;
    }

    /**
     * Places the banner only once it is ready. Calling this before loading succeeds, or with a
     * null container, does nothing and the caller is not told.
     */
    public final void show() {
        if (bannerView.isReady()) {
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
            }
        }
    }

}
