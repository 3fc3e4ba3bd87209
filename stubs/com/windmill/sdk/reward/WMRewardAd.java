/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. A
 * shown ad plays over the activity's content through StandIn.play, rewards right after its end
 * and is no longer ready once it has closed.
 */
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.LoadState;

import java.util.Map;

import standin.StandIn;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private final LoadState state;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        StandIn.remember(activity);
        this.request = request;
        state = new LoadState(activity, info -> listener.onVideoAdClicked(info));
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String placementId = request.getPlacementId();
        state.load(placementId, () -> listener.onVideoAdLoadSuccess(placementId),
                error -> listener.onVideoAdLoadError(error, placementId));
    }

    public boolean isReady() {
        return state.isReady();
    }

    /** Does nothing unless the ad is ready; the reward comes right after the end. */
    public void show(Activity activity, Map<String, Object> options) {
        state.play(activity, listener::onVideoAdPlayStart, info -> {
            listener.onVideoAdPlayEnd(info);
            listener.onVideoRewarded(info, new WMRewardInfo());
        }, listener::onVideoAdClosed, error -> listener.onVideoAdPlayError(error, request.getPlacementId()));
    }
}
