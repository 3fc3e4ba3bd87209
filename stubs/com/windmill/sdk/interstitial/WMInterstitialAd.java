/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. A
 * shown ad plays over the activity's content through StandIn.play and is no longer ready once it
 * has closed.
 */
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.LoadState;

import java.util.Map;

import standin.StandIn;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private final LoadState state;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        StandIn.remember(activity);
        this.request = request;
        state = new LoadState(activity, info -> listener.onInterstitialAdClicked(info));
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String placementId = request.getPlacementId();
        state.load(placementId, () -> listener.onInterstitialAdLoadSuccess(placementId),
                error -> listener.onInterstitialAdLoadError(error, placementId));
    }

    public boolean isReady() {
        return state.isReady();
    }

    /** Does nothing unless the ad is ready. */
    public void show(Activity activity, Map<String, Object> options) {
        state.play(activity, listener::onInterstitialAdPlayStart, listener::onInterstitialAdPlayEnd,
                listener::onInterstitialAdClosed,
                error -> listener.onInterstitialAdPlayError(error, request.getPlacementId()));
    }
}
