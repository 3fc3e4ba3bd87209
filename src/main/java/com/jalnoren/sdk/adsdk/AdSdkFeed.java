/*
 * Wraps one template (native express) slot, with or without a container, and passes its load, show
 * and event calls to one of two back ends. The full constructors call initAdFeed, which creates an
 * AdToBidFeed when AdInitConfig's accessSystem is 2 and a TZAdNativeExpress fed with getRuleData
 * JSON otherwise. The no-argument constructor creates no back end, so load and show on such an
 * instance do nothing. setAdContainer can supply or replace the container after construction and
 * passes it on to whichever back end exists.
 */
package com.jalnoren.sdk.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkFeedListener;
import com.jalnoren.sdk.adsdk.manager.center.nati.TZAdNativeExpress;
import com.jalnoren.sdk.adsdk.manager.center.nati.TZNativeExpressListener;
import com.jalnoren.sdk.adsdk.manager.center.tobid.AdToBidFeed;
import com.jalnoren.sdk.adsdk.manager.model.AdError;

/**
 * 模板广告
 */
public final class AdSdkFeed {

    private Activity activity;
    private ViewGroup adContainer;
    private String adsId;
    private OnAdSdkFeedListener onLis;
    private TZAdNativeExpress adFeed;
    private AdToBidFeed toBidFeed;

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    /**
     * Before a back end exists, as when the four-argument constructor calls this, only the field
     * is set. The container then reaches the back end through initAdFeed.
     */
    public final void setAdContainer(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidFeed != null) {
                toBidFeed.setAdContainer(viewGroup);
            }
        } else {
            if (adFeed != null) {
                adFeed.setAdContainer(viewGroup);
            }
        }
    }

    public final String getAdsId() {
        return adsId;
    }

    public final void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    /**
     * Leaves activity, listener and back end null.
     */
    public AdSdkFeed() {
        adsId = "";
    }

    /**
     * @param activity   上下文
     * @param adsId      代码位
     * @param adContainer  加载样式的父容器
     * @param lis        事件回调
     */
    public AdSdkFeed(Activity activity, String adsId, ViewGroup adContainer, OnAdSdkFeedListener lis) {
        this();
        this.activity = activity;
        this.adsId = adsId;
        // Runs before initAdFeed, so it only stores the container; forwarding finds no back end
        // yet.
        setAdContainer(adContainer);
        this.onLis = lis;
        initAdFeed();
    }

    /**
     * @param activity   上下文
     * @param adsId      代码位
     * @param lis        事件回调
     */
    public AdSdkFeed(Activity activity, String adsId, OnAdSdkFeedListener lis) {
        this();
        this.activity = activity;
        this.adsId = adsId;
        this.onLis = lis;
        initAdFeed();
    }


    /**
     * 初始化
     */
    private final void initAdFeed() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            initToBidFeed();
        } else {
            initSdkFeed();
        }
    }

    /**
     * 初始化直投广告
     */
    private final void initSdkFeed() {
        // Each callback checks onLis when the event fires, so a null listener drops the event
        // instead of failing.
        adFeed = new TZAdNativeExpress(activity, new TZNativeExpressListener() {
            @Override
            public void onAdClicked() {
                if (onLis != null) {
                    onLis.onAdClicked();
                }
            }

            // Close events are not passed on to the feed listener.
            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdExposure() {
                if (onLis != null) {
                    onLis.onAdExposure();
                }
            }

            @Override
            public void onAdFailed(AdError adError) {
                if (onLis != null) {
                    onLis.onAdFailed(adError);
                }
            }

            @Override
            public void onAdRenderFailed() {
                if (onLis != null) {
                    onLis.onAdRenderFailed();
                }
            }

            @Override
            public void onAdRenderSuccess() {
                if (onLis != null) {
                    onLis.onAdRenderSuccess();
                }
            }

            @Override
            public void onAdSucceed() {
                if (onLis != null) {
                    onLis.onAdSucceed();
                }
            }
        });
        // May be null on the three-argument constructor path, until setAdContainer supplies a
        // container.
        adFeed.setAdContainer(adContainer);
        adFeed.setData(AdInitConfig.Companion.getRuleData(adsId));
    }


    private final void initToBidFeed() {

        // Chooses the AdToBidFeed constructor by whether a container was given; without one it is
        // left to a later setAdContainer.
        if (adContainer == null) {
            toBidFeed = new AdToBidFeed(activity, adsId, onLis);
        } else {
            toBidFeed = new AdToBidFeed(activity, adsId, adContainer, onLis);
        }
    }

    /**
     * 加载，并展示
     */
    public final void loadAndShow() {
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidFeed != null) {
                toBidFeed.loadAndShow();
            }
        } else {
            if (adFeed != null) {
                adFeed.loadAndShow();
            }
        }

    }

    /**
     * 加载
     */
    public final void load() {
        // On the TZ path, loading without display is loadOnly.
        if (AdInitConfig.Companion.getAccessSystem() == 2) {
            if (toBidFeed != null) {
                toBidFeed.load();
            }
        } else {
            if (adFeed != null) {
                adFeed.loadOnly();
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
            if (toBidFeed != null) {
                toBidFeed.show();
            }
        } else {
            if (adFeed != null) {
                adFeed.show();
            }
        }
    }

}
