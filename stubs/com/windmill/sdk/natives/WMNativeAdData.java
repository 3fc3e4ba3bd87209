/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. One
 * loaded express ad: render() reports the render and the exposure, and a click on its view
 * reports the click. The stand-in never fails to render, so onADError never fires.
 */
package com.windmill.sdk.natives;

import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import standin.StandIn;

public class WMNativeAdData {
    private final AdInfo info;
    private final View view;
    private NativeAdInteractionListener listener;

    WMNativeAdData(AdInfo info, View view) {
        this.info = info;
        this.view = view;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return true;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        StandIn.post(() -> listener.onADRenderSuccess(info, view, view.getWidth(), view.getHeight()));
        StandIn.post(() -> listener.onADExposed(info));
    }

    /** Called, already posted, when the ad view is clicked. */
    void clicked() {
        listener.onADClicked(info);
    }

    public interface NativeAdInteractionListener {
        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADClicked(AdInfo adInfo);

        void onADExposed(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);
    }
}
