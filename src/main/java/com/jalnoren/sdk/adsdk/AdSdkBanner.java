/*
 * Wraps one banner slot and passes its load, show and event calls to one of two back ends. The
 * constructor creates an AdToBidBanner when AdInitConfig's accessSystem is 2. Otherwise it creates
 * a TZAdBanner and feeds it the JSON rules from getRuleData. Every later call reads accessSystem
 * again, so if it changes after construction the matching back end is null and the call does
 * nothing. The setters only replace fields and do not rebuild the back end that already exists.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;
import com.jalnoren.sdk.adsdk.manager.center.banner.TZAdBanner;
import com.jalnoren.sdk.adsdk.manager.center.banner.TZBannerListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidBanner;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * banner
 */
public final class AdSdkBanner {

    private Activity activity;
    private ViewGroup adContainer;
    private String adsId;
    private TZAdBanner adBanner;
    private AdToBidBanner toBidBanner;
    private OnAdSdkBannerListener onLis;

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    public final void setAdContainer(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
    }

    public final String getAdsId() {
        return adsId;
    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public final OnAdSdkBannerListener getOnLis() {
        return onLis;
    }

    public final void setOnLis(OnAdSdkBannerListener onSdkBannerAdListener) {
        this.onLis = onSdkBannerAdListener;
    }

    /**
     * @param activity   上下文
     * @param adsId      代码位
     * @param viewGroup  展示图标界面 ，也可以传内部显示的容器
     * @param lis        事件回调
     */
    public AdSdkBanner(Activity activity, String adsId, ViewGroup viewGroup, OnAdSdkBannerListener lis) {
        this.activity = activity;
        this.adsId = adsId;
        this.adContainer = viewGroup;
        this.onLis = lis;

        // The choice is made once, here; only the chosen back-end field is ever assigned.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidBanner();
        } else {
            initSdkBanner();

        }
    }

    private final void initSdkBanner() {
        // Each callback fetches the listener through getOnLis when the event fires, so setOnLis
        // redirects later events; a null listener makes the callback throw NullPointerException.
        adBanner = new TZAdBanner(activity, adContainer, new TZBannerListener() {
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
            public void onAdFailed(AdError adError) {
                getOnLis().onAdFailed(adError);
            }

            @Override
            public void onAdSucceed() {
                getOnLis().onAdSucceed();
            }
        });
        // If no ad configuration is loaded, getRuleData passes an empty string; it also records
        // adsId as the current media ad id.
        adBanner.setData(AdInitConfig.Companion.getRuleData(adsId));
    }

    private final void initToBidBanner() {
        // The ToBid banner is given the listener held at this moment rather than reading it
        // through getOnLis.
        toBidBanner = new AdToBidBanner(activity, adsId, adContainer, onLis);
    }

    /**
     * 加载，并展示
     */
    public final void loadAndShow() {

        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidBanner != null) {
                toBidBanner.loadAndShow();
            }
        } else {
            if (adBanner != null) {
                adBanner.loadAndShow();
            }
        }

    }

    /**
     * 加载
     */
    public final void load() {
        // On the TZ path, loading without display is loadOnly; the success callback tells when
        // show may follow.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidBanner != null) {
                toBidBanner.load();
            }
        } else {
            if (adBanner != null) {
                adBanner.loadOnly();
            }
        }
    }

    /**
     * 适用于 load()
     * <p>
     * 在回调中感知广告的准备情况
     * <p>
     * show()
     */
    public final void show() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidBanner != null) {
                toBidBanner.show();
            }
        } else {
            if (adBanner != null) {
                adBanner.show();
            }
        }
    }

}
