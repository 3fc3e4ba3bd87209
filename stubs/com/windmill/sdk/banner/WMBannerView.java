/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. The
 * banner is itself the view the app adds to its layout; a loaded ad view goes inside it and is
 * reported shown right after the load success.
 */
package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.windmill.sdk.LoadState;
import com.windmill.sdk.models.AdInfo;

import standin.StandIn;

public class WMBannerView extends FrameLayout {
    private final LoadState state;
    private WMBannerAdListener listener;

    public WMBannerView(Context context) {
        super(context);
        StandIn.remember(context);
        state = new LoadState(context, info -> listener.onAdClicked(info));
    }

    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(WMBannerAdRequest request) {
        String placementId = request.getPlacementId();
        state.load(placementId, () -> {
            removeAllViews();
            addView(state.view());
            listener.onAdLoadSuccess(placementId);
            AdInfo info = state.info();
            StandIn.post(() -> listener.onAdShown(info));
        }, error -> listener.onAdLoadError(error, placementId));
    }

    public boolean isReady() {
        return state.isReady();
    }
}
