/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tianmu.TianmuSDK;
import com.tianmu.ad.error.TianmuError;

import standin.StandIn;

/**
 * What the stand-in ad kinds share: the listener, the load that succeeds or fails, and callbacks
 * posted on the main looper that stop once the ad is released.
 */
abstract class TianmuAd<L> {

    static final String VENDOR = "Tianmu";
    static final String LOAD_ERROR_CODE = "-1";

    final Activity activity;
    L listener;
    private boolean released;

    TianmuAd(Activity activity) {
        this.activity = activity;
        StandIn.remember(activity);
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /** Decides at once whether the load succeeds; the outcome is posted on the main looper. */
    public void loadAd(String adPosId) {
        String error = StandIn.loadError(VENDOR, TianmuSDK.getInstance().getAppId(), adPosId);
        if (error != null) {
            TianmuError tianmuError = new TianmuError(LOAD_ERROR_CODE, error);
            post(() -> onFailed(tianmuError));
        } else {
            post(() -> onLoaded(adPosId));
        }
    }

    public void release() {
        released = true;
    }

    /** Runs on the main looper after a successful load: builds the ad and posts its callbacks. */
    abstract void onLoaded(String adPosId);

    abstract void onFailed(TianmuError error);

    /** The ad view; a click on it posts onClick. */
    TextView adView(String adPosId, Runnable onClick) {
        return StandIn.adView(activity, VENDOR, adPosId, () -> post(onClick));
    }

    void post(Runnable runnable) {
        StandIn.post(unlessReleased(runnable));
    }

    void postDelayed(Runnable runnable, long delayMs) {
        StandIn.postDelayed(unlessReleased(runnable), delayMs);
    }

    void play(Activity activity, View view, Runnable start, Runnable end, Runnable close) {
        StandIn.play(activity, view, unlessReleased(start), unlessReleased(end), unlessReleased(close));
    }

    private Runnable unlessReleased(Runnable runnable) {
        return () -> {
            if (!released) {
                runnable.run();
            }
        };
    }
}
