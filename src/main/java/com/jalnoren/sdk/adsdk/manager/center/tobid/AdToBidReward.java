/*
 * Wraps a WindMill reward video ad for one ad slot, passing its events to an OnAdSdkRewardListener
 * and reporting request, load success, exposure and click to AdSdkHttp under action keys. A
 * primary instance first fetches overload settings through AdSdkHttp and then loads. Once playback
 * starts, it may wait a configured delay and then load and show a second instance flagged as
 * overload, which skips the settings fetch and never starts another. A reward counter kept in
 * AdInitConfig triggers preloading an interstitial or full-screen ad when it reaches the
 * configured count, and that ad is shown when the reward video closes, after which the counter is
 * reset.
 */
package com.jalnoren.sdk.adsdk.manager.center.tobid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.jalnoren.sdk.adsdk.AdInitConfig;
import com.jalnoren.sdk.adsdk.AdSdkDialog;
import com.jalnoren.sdk.adsdk.AdSdkFullScreen;
import com.jalnoren.sdk.adsdk.AdSdkHttp;
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum;
import com.jalnoren.sdk.adsdk.entity.RewardOverLoadEntity;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;
import com.jalnoren.sdk.adsdk.manager.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdToBidReward {
    private final WMRewardAd rewardVideoAd;
    /**
     * Set only by a successful settings fetch, so it stays null when the fetch fails and for
     * overload instances; while null, no delayed second ad is started.
     */
    private RewardOverLoadEntity overLoadEntity;
    /**
     * Starts true so a load success before any load call never shows the ad; loadAd overwrites it
     * on each request.
     */
    private boolean loadOnly;
    /**
     * True only for the secondary ad created by overLoadReward; it skips the settings fetch and
     * blocks any further overload.
     */
    private boolean isOverLoad;
    /**
     * Keeps a reference to the secondary ad while it loads and plays.
     */
    private AdToBidReward overLoadRewardVideoAd;

    private AdSdkDialog adSdkDialog;
    private AdSdkFullScreen adSdkFullScreen;

    private Activity activity;
    private String adsId;
    private OnAdSdkRewardListener onLis;

    public AdToBidReward(Activity activity, String adsId, OnAdSdkRewardListener onLis) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(onLis, "onLis");
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;
        loadOnly = true;
        // The request and ad are built once per instance from AdInitConfig's mapping of adsId, so
        // every later load or show reuses this same WMRewardAd.
        final WMRewardAdRequest request =new WMRewardAdRequest(AdInitConfig.Companion.getToBidAdId(this.adsId),null,null);
        rewardVideoAd = new WMRewardAd(this.activity, request);
        WMRewardAdListener mRewardedListener =  new WMRewardAdListener() {

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                getOnLis().onAdSucceed();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY22.getCode(),"1");
                // Shows right away only on the loadAndShow path, which sets loadOnly to false, and
                // only if the ad reports ready; after load() the caller must call show().
                if (!loadOnly) {
                    if (rewardVideoAd.isReady()) {
                        rewardVideoAd.show(getActivity(),null);
                    }
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                // With a null error the code becomes the text "null" and the message is null, so
                // the listener still receives an AdError.
                getOnLis().onAdFailed(new AdError(String.valueOf(windMillError != null ? windMillError.getErrorCode() : null), windMillError != null ? windMillError.getMessage() : null));
            }

            @RequiresApi(17)
            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                getOnLis().onAdExposure();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY23.getCode(),"1");

                if(overLoadEntity != null){
                    final Boolean isLoad = overLoadEntity.isLoad();
                    // Throws if the settings omit the load flag, so the fetched entity must carry
                    // it.
                    Intrinsics.checkNotNull(isLoad);
                    if (!isOverLoad && isLoad) {
                        // A null time means no delay; for example, a time of 5 posts the task
                        // after 5000 ms.
                        final int time = overLoadEntity.getTime() == null ? 0 : overLoadEntity.getTime();
                        // Load and show the overload reward ad after the configured delay in seconds
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The delay can outlive the screen, so the second ad is skipped if the
                            // activity finished or was destroyed in the meantime.
                            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                overLoadReward();
                            }
                        }, (long) time * 1000);
                    }
                }

            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                getOnLis().onVideoComplete();
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                getOnLis().onAdFailed(new AdError(String.valueOf(windMillError != null ? windMillError.getErrorCode() : null), windMillError != null ? windMillError.getMessage() : null));
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                getOnLis().onAdClicked();
                AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), getAdsId(), null, ActionKeyEnum.ACT_KEY24.getCode(),"1");

            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                getOnLis().onAdClose();
                // The close of the reward video is where a preloaded extra ad is shown, but only
                // if the counter matched the threshold.
                showOtherAd();
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo windMillRewardInfo) {
                getOnLis().onAdReward();

                // A threshold of 0 or less turns the feature off. With a threshold of 3, the third
                // reward raises the shared counter to 3 and preloads the extra ad; the following
                // close then shows it and resets the counter.
                final int loadOtherAdNum = AdInitConfig.Companion.getLoadOtherAdNum();
                if (loadOtherAdNum > 0) {
                    AdInitConfig.Companion.setRewardNum(AdInitConfig.Companion.getRewardNum() + 1);
                    if (AdInitConfig.Companion.getRewardNum() == loadOtherAdNum) {
                        loadOtherAd();
                    }
                }
            }
        };
        rewardVideoAd.setRewardedAdListener(mRewardedListener);
    }


    public AdToBidReward(Activity activity, String adsId, boolean isOverLoad, OnAdSdkRewardListener listener) {
        // The delegated constructor builds the listener while isOverLoad is still false; this is
        // harmless because the flag is read only in callbacks and in load calls made later.
        this(activity, adsId, listener);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.isOverLoad = isOverLoad;
    }


    /**
     * Loading goes ahead whether the fetch succeeds or fails; only success stores the entity that
     * enables the delayed second ad.
     */
    private void getRewardOverLoad(boolean isLoadOnly) {
        AdSdkHttp.INSTANCE.getRewardOverLoad(AdInitConfig.Companion.getAppId(), adsId, new AdSdkHttp.RewardOverLoadListener() {
            @Override
            public void fail() {
                loadAd(isLoadOnly);
            }

            @Override
            public void success(RewardOverLoadEntity rewardOverLoadEntity) {
                Intrinsics.checkNotNullParameter(rewardOverLoadEntity, "entity");
                overLoadEntity = rewardOverLoadEntity;
                loadAd(isLoadOnly);
            }
        });
    }

    private void loadAd(boolean isLoadOnly) {
        // Must be set before loadAd, because the load success callback reads it to decide whether
        // to show.
        this.loadOnly = isLoadOnly;
        if (rewardVideoAd != null) rewardVideoAd.loadAd();
        AdSdkHttp.INSTANCE.httpRequest(AdInitConfig.Companion.getAppId(), adsId, null, ActionKeyEnum.ACT_KEY21.getCode(),"1");
    }

    private void overLoadReward() {
        // The no-op listener keeps the secondary ad's events away from the caller's listener,
        // though that ad still reports to AdSdkHttp under its own slot id taken from the overload
        // entity.
        AdToBidReward.this.overLoadRewardVideoAd = new AdToBidReward(activity, overLoadEntity != null ? String.valueOf(overLoadEntity.getAdsId()) : "", true, new OnAdSdkRewardListener() {

            public void onAdSucceed() {
            }

            public void onAdFailed(AdError adError) {
            }

            public void onAdExposure() {
            }

            public void onAdClicked() {
            }

            public void onAdClose() {
            }

            public void onAdReward() {
            }

            public void onVideoComplete() {
            }
        });
        AdToBidReward.this.overLoadRewardVideoAd.loadAndShow();

    }

    /**
     * Fetches and caches the ad without showing it; overload instances load directly without
     * fetching settings.
     */
    public final void load() {
        if (isOverLoad) {
            loadAd(true);
        } else {
            getRewardOverLoad(true);
        }
    }

    /**
     * Same as load, except a successful load shows the ad at once.
     */
    public final void loadAndShow() {
        if (isOverLoad) {
            loadAd(false);
        } else {
            getRewardOverLoad(false);
        }
    }


    /**
     * Does nothing and fires no callback if the ad is not ready yet.
     */
    public final void show() {
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                rewardVideoAd.show(activity,null);
            }
        }
    }


    /**
     * Runs only when the shared counter equals the threshold. The counter goes back to 0 only
     * after a show call; if the type matches neither string or the matching ad object is null, the
     * method returns and leaves the counter as it is.
     */
    public final void showOtherAd() {
        String loadType = AdInitConfig.Companion.getLoadType();
        if (AdInitConfig.Companion.getRewardNum() == AdInitConfig.Companion.getLoadOtherAdNum()) {
            if (TextUtils.equals("INTERSTITIAL_AD", loadType)) {
                if (adSdkDialog != null) {
                    adSdkDialog.show();
                } else {
                    return;
                }
            } else {
                if (!TextUtils.equals("FULL_VIDEO_AD", loadType)) {
                    return;
                }
                if (adSdkFullScreen == null) {
                    return;
                }
                adSdkFullScreen.show();
            }

            AdInitConfig.Companion.setRewardNum(0);
        }
    }


    /**
     * Only creates and loads the extra ad, storing it in this instance's field; showOtherAd shows
     * it later. Any other load type does nothing, and the empty listeners ignore the ad's events.
     */
    private void loadOtherAd() {
        String adsType = AdInitConfig.Companion.getLoadType();
        if (TextUtils.equals("INTERSTITIAL_AD", adsType)) {
            this.adSdkDialog = new AdSdkDialog(activity, AdInitConfig.Companion.getFirstDialogAdId(), new OnAdSdkDialogListener() {

                public void onAdSucceed() {
                }

                public void onAdFailed(AdError adError) {
                }

                public void onAdExposure() {
                }

                public void onAdClicked() {
                }

                public void onAdClose() {
                }
            });
            this.adSdkDialog.load();
        } else {
            if (TextUtils.equals("FULL_VIDEO_AD", adsType)) {
                adSdkFullScreen = new AdSdkFullScreen(activity, AdInitConfig.Companion.getFirstFullScreenAdId(), new OnAdSdkFullScreenListener() {

                    public void onAdSucceed() {
                    }

                    public void onAdFailed(AdError adError) {
                    }

                    public void onAdExposure() {
                    }

                    public void onAdClicked() {
                    }

                    public void onAdClose() {
                    }

                    public void onVideoComplete() {
                    }
                });
                adSdkFullScreen.load();
            }
        }

    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Changes the activity used by show and by the second ad, but the WMRewardAd keeps the
     * activity it was built with.
     */
    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final String getAdsId() {
        return this.adsId;
    }

    /**
     * Changes the id used for reporting and for the settings fetch; the ad request built in the
     * constructor keeps the original mapped id.
     */
    public final void setAdsId(String adsId) {
        Intrinsics.checkNotNullParameter(adsId, "<set-?>");
        this.adsId = adsId;
    }

    public final OnAdSdkRewardListener getOnLis() {
        return this.onLis;
    }

    public final void setOnLis(OnAdSdkRewardListener onLis) {
        Intrinsics.checkNotNullParameter(onLis, "<set-?>");
        this.onLis = onLis;
    }

    public final AdSdkDialog getAdSdkDialog() {
        return this.adSdkDialog;
    }

    /**
     * A dialog set here can be shown by showOtherAd once the counter matches the threshold.
     */
    public final void setAdSdkDialog(AdSdkDialog adSdkDialog) {
        this.adSdkDialog = adSdkDialog;
    }

    public final AdSdkFullScreen getAdSdkFullScreen() {
        return this.adSdkFullScreen;
    }

    public final void setAdSdkFullScreen(AdSdkFullScreen adSdkFullScreen) {
        this.adSdkFullScreen = adSdkFullScreen;
    }
}
