/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. A
 * shown splash puts the ad view alone into its container and closes by itself StandIn.SPLASH_MS
 * later.
 */
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.LoadState;
import com.windmill.sdk.models.AdInfo;

import standin.StandIn;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final LoadState state;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        StandIn.remember(activity);
        this.request = request;
        this.listener = listener;
        state = new LoadState(activity, listener::onSplashAdClicked);
    }

    public void loadAdOnly() {
        load(null);
    }

    public void loadAdAndShow(ViewGroup container) {
        load(container);
    }

    /** Loads, and on success shows into container unless it is null. */
    private void load(ViewGroup container) {
        String placementId = request.getPlacementId();
        state.load(placementId, () -> {
            listener.onSplashAdSuccessLoad(placementId);
            if (container != null) {
                showAd(container);
            }
        }, error -> listener.onSplashAdFailToLoad(error, placementId));
    }

    public boolean isReady() {
        return state.isReady();
    }

    /** Does nothing unless the ad is ready and there is a container. */
    public void showAd(ViewGroup container) {
        if (!state.isReady() || container == null) {
            return;
        }
        AdInfo info = state.info();
        View view = state.view();
        container.removeAllViews();
        container.addView(view);
        StandIn.post(() -> listener.onSplashAdSuccessPresent(info));
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            state.closed();
            listener.onSplashClosed(info, null);
        }, StandIn.SPLASH_MS);
    }
}
