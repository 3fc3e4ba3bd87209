/*
 * Wraps a full-screen video ad behind one facade that uses one of two backends, picked in the
 * constructor from the global access-system setting. When the setting is 2, an AdToBidFullScreen
 * is built. Otherwise a TZAdFullScreenVideo is built, fed the rule data for adsId, and its events
 * are relayed to the caller's listener. load, loadAndShow and show read the setting again on each
 * call and delegate to whichever backend field matches.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.manager.center.full.TZAdFullScreenVideo;
import com.jalnoren.sdk.adsdk.manager.center.full.TZFullScreenVideoListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidFullScreen;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

public final class AdSdkFullScreen {

    private Activity activity;
    private String adsId;
    private OnAdSdkFullScreenListener onLis;

    /**
     * Only one of these two fields is ever assigned, by the constructor, and the other stays null;
     * each public call null-checks before delegating.
     */
    private TZAdFullScreenVideo adFullScreen;
    private AdToBidFullScreen toBidFullScreen;

    public AdSdkFullScreen(Activity activity, String adsId,OnAdSdkFullScreenListener onLis) {
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = onLis;

        // access system 2 routes through the ToBid adapter
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidFullScreen();
        } else {
            initSdkFullScreen();
        }
    }

    private final void initSdkFullScreen() {
        // Each callback looks up getOnLis() when the event fires, so setOnLis redirects later
        // events on this path; a null listener would throw NullPointerException at the first
        // event.
        adFullScreen = new TZAdFullScreenVideo(activity, new TZFullScreenVideoListener() {
            @Override
            public void onAdClicked() {
                getOnLis().onAdClicked();
            }

            @Override
            public void onAdClose() {
                getOnLis().onAdClose();
            }

            @Override
            public void onAdExposure() {
                getOnLis().onAdExposure();
            }

            @Override
            public void onAdFailed(AdError error) {
                getOnLis().onAdFailed(error);
            }

            @Override
            public void onAdSucceed() {
                getOnLis().onAdSucceed();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {
                getOnLis().onVideoComplete();
            }

            @Override
            public void onVideoSkipped() {

            }
        });
        // Rule data is looked up once, with the adsId held at construction, so a later setAdsId
        // does not change what this backend loads.
        adFullScreen.setData(AdInitConfig.Companion.getRuleData(adsId));
    }

    private final void initToBidFullScreen() {
        // The adapter receives the activity, id and listener references now; a later setter call
        // replaces only this object's fields, not what the adapter holds.
        toBidFullScreen = new AdToBidFullScreen(activity,adsId,onLis);
    }

    /**
     * Getter
     */

    public final Activity getActivity() {
        return activity;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final OnAdSdkFullScreenListener getOnLis() {
        return onLis;
    }

    /**
     * 加载广告
     */

    public final void load() {
        // The access system is read again here, so if it no longer matches the value seen in the
        // constructor, the matching field is null and the call does nothing.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidFullScreen != null) {
                toBidFullScreen.load();
            }
        } else {
            if (adFullScreen != null) {
                adFullScreen.loadOnly();
            }
        }
    }

    /**
     * 加载并展示广告
     */

    public final void loadAndShow() {
       if (AdInitConfig.Companion.getAccessSystem() == 2) {
           if (toBidFullScreen != null) {
               toBidFullScreen.loadAndShow();
           }
       } else {
           if (adFullScreen != null) {
               adFullScreen.loadAndShow();
           }
       }
      
    }

    /**
     * Setter
     */

    public final void setActivity(Activity activity) {
        // Only the stored field changes; the backend built in the constructor keeps the activity
        // it was given.
        this.activity = activity;

    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public final void setOnLis(OnAdSdkFullScreenListener onLis) {
        this.onLis = onLis;
    }

    /**
     * 展示广告
     */

    public final void show() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidFullScreen != null) {
                toBidFullScreen.show();
            }
        } else {
            if (adFullScreen != null) {
                adFullScreen.show();
            }
        }
    }

}
