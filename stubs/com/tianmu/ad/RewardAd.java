/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.View;

import com.tianmu.ad.bean.RewardAdInfo;
import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.RewardAdListener;

/** Reward video: shown over an activity and played; the reward comes when it ends. */
public class RewardAd extends TianmuAd<RewardAdListener> {

    public RewardAd(Activity activity) {
        super(activity);
    }

    @Override
    void onLoaded(String adPosId) {
        RewardAdInfo info = new RewardAdInfo() {
            private final View view = adView(adPosId, () -> listener.onAdClick(this));

            @Override
            public void showRewardAd(Activity activity) {
                play(activity, view, () -> listener.onAdExpose(this), () -> {
                    listener.onVideoCompleted(this);
                    listener.onAdReward(this);
                }, () -> listener.onAdClose(this));
            }
        };
        post(() -> listener.onAdReceive(info));
    }

    @Override
    void onFailed(TianmuError error) {
        listener.onAdFailed(error);
    }
}
