/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. The
 * load state every ad kind shares: whether a load succeeds, the ad view it builds and whether the
 * ad is ready. Public only because the ad kinds live in sub-packages.
 */
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

import java.util.function.Consumer;

import standin.StandIn;

public final class LoadState {
    private static final String VENDOR = "ToBid";
    private static final int LOAD_ERROR = 1;
    private static final int PLAY_ERROR = 2;

    private final Context context;
    private final Consumer<AdInfo> onClick;
    private boolean ready;
    private TextView view;
    private AdInfo info;

    /** A click on the ad view posts onClick with the ad's info. */
    public LoadState(Context context, Consumer<AdInfo> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    /**
     * Posts onError when the SDK was not started with an app id or the placement id is empty.
     * Otherwise posts the success: the ad view is built and the ad is ready before onSuccess runs.
     */
    public void load(String placementId, Runnable onSuccess, Consumer<WindMillError> onError) {
        String error = StandIn.loadError(VENDOR, WindMillAd.sharedAds().appId, placementId);
        if (error != null) {
            WindMillError windMillError = new WindMillError(LOAD_ERROR, error);
            StandIn.post(() -> onError.accept(windMillError));
            return;
        }
        StandIn.post(() -> {
            AdInfo adInfo = new AdInfo();
            view = StandIn.adView(context, VENDOR, placementId, () -> StandIn.post(() -> onClick.accept(adInfo)));
            info = adInfo;
            ready = true;
            onSuccess.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public TextView view() {
        return view;
    }

    public AdInfo info() {
        return info;
    }

    /**
     * Does nothing unless the ad is ready. Posts onError when StandIn.playError names a reason;
     * otherwise shows the ad over the activity's content and plays it; once closed it is no
     * longer ready.
     */
    public void play(Activity activity, Consumer<AdInfo> start, Consumer<AdInfo> end, Consumer<AdInfo> close,
                     Consumer<WindMillError> onError) {
        if (!ready) {
            return;
        }
        String error = StandIn.playError(activity);
        if (error != null) {
            WindMillError windMillError = new WindMillError(PLAY_ERROR, error);
            StandIn.post(() -> onError.accept(windMillError));
            return;
        }
        StandIn.play(activity, view, () -> start.accept(info), () -> end.accept(info), () -> {
            closed();
            close.accept(info);
        });
    }

    public void closed() {
        ready = false;
    }
}
