/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.View;

import com.tianmu.ad.bean.SplashAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.SplashAdListener;

import standin.StandIn;

/** Splash: render() exposes it, and it closes by itself when its countdown runs out. */
public class SplashAd extends TianmuAd<SplashAdListener> {

    public SplashAd(Activity activity) {
        super(activity);
    }

    @Override
    void onLoaded(String adPosId) {
        SplashAdInfo info = new SplashAdInfo() {
            private final View view = adView(adPosId, () -> listener.onAdClick(this));

            @Override
            public View getSplashAdView() {
                return view;
            }

            @Override
            public void render() {
                post(() -> listener.onAdExpose(this));
                postDelayed(() -> {
                    StandIn.remove(view);
                    listener.onAdClose(this);
                }, StandIn.SPLASH_MS);
            }
        };
        post(() -> listener.onAdReceive(info));
    }

    @Override
    void onFailed(TianmuError error) {
        listener.onAdFailed(error);
    }
}
