/*
 * Wraps a splash ad shown inside a caller-supplied ViewGroup, using one of two backends chosen in
 * the constructor from the global access-system setting. When the setting is 2, an AdToBidSplash
 * receives the activity, id, container and listener. Otherwise a TZAdSplash is built on the
 * activity and container, given the rule data for adsId, and its five events are relayed to the
 * caller's listener. load, loadAndShow and show read the setting again on each call and delegate
 * to the matching backend field.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkSplashListener;
import com.jalnoren.sdk.adsdk.manager.center.splash.TZAdSplash;
import com.jalnoren.sdk.adsdk.manager.center.splash.TZSplashListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidSplash;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

public final class AdSdkSplash {

    private Activity activity;
    /**
     * The container the ad is placed into is handed to whichever backend is built, and is needed
     * before construction because both backends take it then.
     */
    private ViewGroup adContainer;
    private String adsId;
    private OnAdSdkSplashListener onLis;

    /**
     * The constructor assigns only one of these fields, and the other stays null.
     */
    private TZAdSplash adSplash;
    private AdToBidSplash tobidSplash;

    public AdSdkSplash(Activity activity, String adsId,ViewGroup adContainer , OnAdSdkSplashListener onLis) {
        this.activity = activity;
        this.adsId = adsId;
        this.adContainer = adContainer;
        this.onLis = onLis;

        // access system 2 routes through the ToBid adapter
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidSplash();
        } else {
            initSdkSplash();
        }
    }


    private final void initSdkSplash() {
        // Callbacks fetch getOnLis() at event time, so setOnLis affects later events here, while a
        // null listener causes NullPointerException.
        adSplash = new TZAdSplash(activity,adContainer, new TZSplashListener() {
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
        });
        // Rule data is fetched once, for the adsId held at construction.
        adSplash.setData(AdInitConfig.Companion.getRuleData(adsId));
    }

    private final void initToBidSplash() {
        // The adapter keeps the listener and container references given now; later setters do not
        // reach it.
        tobidSplash = new AdToBidSplash(activity,adsId,adContainer,onLis);
    }

    /**
     * Getter
     */

    public final Activity getActivity() {
        return activity;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final OnAdSdkSplashListener getOnLis() {
        return onLis;
    }

    /**
     * 加载广告
     */

    public final void load() {
       // The setting is read again here; if it changed since construction, the matching field is
       // null and nothing is loaded.
       if (AdInitConfig.Companion.getAccessSystem() == 2) {
           if (tobidSplash != null) {
               tobidSplash.load();
           }
       } else {
           if (adSplash != null) {
               adSplash.loadOnly();
           }
       }
    }

    /**
     * 加载后展示广告
     */
    public final void loadAndShow() {
       if (AdInitConfig.Companion.getAccessSystem() == 2) {
           if (tobidSplash != null) {
               tobidSplash.loadAndShow();
           }
       } else {
           if (adSplash != null) {
               adSplash.loadAndShow();
           }
       }
    }

    /**
     * Setter
     */

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setAdContainer(ViewGroup adContainer) {
        // Replaces only the stored field; the backend built in the constructor keeps rendering
        // into the original container.
        this.adContainer = adContainer;
    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public final void setOnLis(OnAdSdkSplashListener onLis) {
        this.onLis = onLis;
    }

    /**
     * 展示广告
     */
    public final void show() {
        // show does not load by itself, so it depends on an earlier load having finished on the
        // same backend.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (tobidSplash != null) {
                tobidSplash.show();
            }
        } else {
            if (adSplash != null) {
                adSplash.show();
            }
        }
    }


}
