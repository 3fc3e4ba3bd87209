/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. A
 * successful load gives one express ad whose view is the stand-in ad view.
 */
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.LoadState;
import com.windmill.sdk.WindMillError;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class WMNativeAd {
    private final WMNativeAdRequest request;
    private final LoadState state;
    private WMNativeAdData adData;

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        StandIn.remember(activity);
        this.request = request;
        state = new LoadState(activity, info -> adData.clicked());
    }

    public void loadAd(NativeAdLoadListener listener) {
        String placementId = request.getPlacementId();
        state.load(placementId, () -> {
            adData = new WMNativeAdData(state.info(), state.view());
            listener.onFeedAdLoad(placementId);
        }, error -> listener.onError(error, placementId));
    }

    /** Empty until a load has succeeded. */
    public List<WMNativeAdData> getNativeADDataList() {
        if (adData == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(adData);
    }

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }
}
