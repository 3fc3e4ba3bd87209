/*
 * STAND-IN for the Sigmob ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.view.View;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

import standin.StandIn;

/**
 * Reward video: ready once loaded and until it closes. Every callback is posted on the main
 * looper and none runs after destroy().
 */
public class WindRewardVideoAd {

    private static final String VENDOR = "Sigmob";
    private static final String LOAD_ERROR_CODE = "-1";
    private static final String PLAY_ERROR_CODE = "-2";

    private final String placementId;
    private WindRewardVideoAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        placementId = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Decides at once whether the load succeeds; the outcome is posted on the main looper. */
    public void loadAd() {
        String error = StandIn.loadError(VENDOR, WindAds.sharedAds().getAppId(), placementId);
        if (error != null) {
            WindAdError windAdError = new WindAdError(LOAD_ERROR_CODE, error);
            post(() -> listener.onRewardAdLoadError(windAdError, placementId));
        } else {
            post(() -> {
                ready = true;
                listener.onRewardAdPreLoadSuccess(placementId);
            });
            post(() -> listener.onRewardAdLoadSuccess(placementId));
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Plays over the last activity an ad was built with; without one the callbacks still run but
     * nothing is shown. Does nothing when not ready; posts a play error when StandIn.playError
     * names a reason.
     */
    public void show(HashMap<String, String> options) {
        if (!ready) {
            return;
        }
        Activity activity = StandIn.lastActivity();
        String error = StandIn.playError(activity);
        if (error != null) {
            WindAdError windAdError = new WindAdError(PLAY_ERROR_CODE, error);
            post(() -> listener.onRewardAdPlayError(windAdError, placementId));
            return;
        }
        View view = null;
        if (activity != null) {
            view = StandIn.adView(activity, VENDOR, placementId,
                    () -> post(() -> listener.onRewardAdClicked(placementId)));
        }
        StandIn.play(activity, view, unlessDestroyed(() -> listener.onRewardAdPlayStart(placementId)),
                unlessDestroyed(() -> {
                    listener.onRewardAdPlayEnd(placementId);
                    listener.onRewardAdRewarded(new WindRewardInfo(), placementId);
                }),
                unlessDestroyed(() -> {
                    ready = false;
                    listener.onRewardAdClosed(placementId);
                }));
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(Runnable runnable) {
        StandIn.post(unlessDestroyed(runnable));
    }

    private Runnable unlessDestroyed(Runnable runnable) {
        return () -> {
            if (!destroyed) {
                runnable.run();
            }
        };
    }
}
