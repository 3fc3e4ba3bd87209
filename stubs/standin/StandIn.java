/*
 * STAND-IN, not vendor code: plumbing shared by the plain stand-ins in stubs/ for the vendor ad
 * SDKs (Tianmu, Sigmob, ToBid/WindMill), which can't be had here. It decides whether a load
 * succeeds, posts callbacks on the main looper as the real SDKs do, builds the plain TextView that
 * stands for an ad, and plays full-screen ads over an activity's content.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class StandIn {
    /** A full-screen ad ends this long after it starts and closes this long after its end. */
    public static final long STEP_MS = 1000;
    /** A splash closes by itself this long after it is shown, as its countdown would. */
    public static final long SPLASH_MS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }

    /**
     * Why a load fails, or null when it succeeds: the vendor must have been started with a
     * non-empty app id, and the placement id must not be empty.
     */
    public static String loadError(String vendor, String initAppId, String placementId) {
        if (TextUtils.isEmpty(initAppId)) {
            return vendor + " is not initialised";
        }
        if (TextUtils.isEmpty(placementId)) {
            return vendor + " placement id is empty";
        }
        return null;
    }

    /** Remembers the activity an ad was built with, for vendors whose show takes none. */
    public static void remember(Context context) {
        if (context instanceof Activity) {
            lastActivity = new WeakReference<>((Activity) context);
        }
    }

    public static Activity lastActivity() {
        return lastActivity.get();
    }

    /** The ad: a TextView naming the vendor and the placement; a click on it runs onClick. */
    public static TextView adView(Context context, String vendor, String placementId, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(vendor + " ad " + placementId);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows view over the activity's content; does nothing without an activity. */
    private static void showOver(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Why a full-screen ad can't play over activity, or null when it can: the activity is
     * finishing or destroyed. Without an activity it plays unseen.
     */
    public static String playError(Activity activity) {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return "activity is finishing or destroyed";
        }
        return null;
    }

    /**
     * Plays a full-screen ad over the activity's content (without an activity nothing is shown),
     * each step posted: start, end STEP_MS later, close STEP_MS after the end. The view is taken
     * off the screen before close runs.
     */
    public static void play(Activity activity, View view, Runnable start, Runnable end, Runnable close) {
        showOver(activity, view);
        post(start);
        postDelayed(end, STEP_MS);
        postDelayed(() -> {
            remove(view);
            close.run();
        }, 2 * STEP_MS);
    }
}
