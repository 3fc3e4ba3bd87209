/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.View;

import com.tianmu.ad.bean.InterstitialAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.InterstitialAdListener;

/** Interstitial (also used for full-screen video): shown over an activity and played. */
public class InterstitialAd extends TianmuAd<InterstitialAdListener> {

    public InterstitialAd(Activity activity) {
        super(activity);
    }

    @Override
    void onLoaded(String adPosId) {
        InterstitialAdInfo info = new InterstitialAdInfo() {
            private final View view = adView(adPosId, () -> listener.onAdClick(this));

            @Override
            public void showInterstitial(Activity activity) {
                play(activity, view, () -> {
                    listener.onAdExpose(this);
                    listener.onVideoStart(this);
                }, () -> listener.onVideoFinish(this), () -> listener.onAdClose(this));
            }
        };
        post(() -> listener.onAdReceive(info));
    }

    @Override
    void onFailed(TianmuError error) {
        listener.onAdFailed(error);
    }
}
