/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.tianmu.ad.bean.BannerAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.BannerAdListener;

/** Banner: on load it puts itself alone into the container it was built with. */
public class BannerAd extends TianmuAd<BannerAdListener> {

    private final ViewGroup container;

    public BannerAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
    }

    @Override
    void onLoaded(String adPosId) {
        BannerAdInfo info = new BannerAdInfo();
        container.removeAllViews();
        container.addView(adView(adPosId, () -> listener.onAdClick(info)));
        post(() -> listener.onAdReceive(info));
        post(() -> listener.onAdExpose(info));
    }

    @Override
    void onFailed(TianmuError error) {
        listener.onAdFailed(error);
    }
}
