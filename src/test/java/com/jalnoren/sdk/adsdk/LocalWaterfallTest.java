/*
 * Installs hand-built configurations over the demo-app one and checks which suppliers the local
 * waterfall tries and which it passes over, and that a load in which no supplier loads ends in a
 * single failure callback.
 */
package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;

import org.junit.Test;

import java.util.List;

/**
 * How the local waterfall passes over suppliers that can't serve, and when it gives up.
 */
public class LocalWaterfallTest extends SdkTestBase {

    @Test
    public void suppliersWithoutAdapterOrAppIdArePassedOver() {
        init("demo-app");
        // CSJ has no platform entry and SIGMOB has an empty app id, so only TIANMU can show; sig-w
        // still reports code 21 once, while csj-w reports nothing.
        configure(new String[]{"SIGMOB", "", "", "TIANMU", "tm-key", "tm-secret"},
                slot("reward-w", "REWARD_VIDEO_AD", detail("CSJ", "csj-w"), detail("SIGMOB", "sig-w"), detail("TIANMU", "tm-w")));
        new AdSdkReward(activity, "reward-w", recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        assertEquals(List.of("onAdSucceed", "onAdExposure"), events);
        assertNotNull(adView(content(), "tm-w"));
        awaitReported("tm-w", 21, 22, 23);
        assertEquals(List.of(), reported("csj-w"));
        assertEquals(List.of(21), reported("sig-w"));
    }

    @Test
    public void loadFailsOnceWhenNoSupplierLoads() {
        // No init has run, so the configuration is still null from resetSdk, and the load fails
        // once with 9900.
        new AdSdkBanner(activity, "banner-none", new FrameLayout(activity), recorder(OnAdSdkBannerListener.class)).loadAndShow();
        await(() -> !events.isEmpty());
        assertEquals("no configuration yet", List.of("onAdFailed 9900"), events);

        events.clear();
        init("demo-app");
        configure(new String[]{"TIANMU", "tm-key", "tm-secret"},
                slot("inter-w", "INTERSTITIAL_AD", detail("TIANMU", ""), detail("TIANMU", "")));
        new AdSdkDialog(activity, "inter-w", recorder(OnAdSdkDialogListener.class)).loadAndShow();
        await(() -> !events.isEmpty());
        // A further second of looper time checks that no second failure callback follows.
        advance(1000);
        assertEquals("both placements empty", List.of("onAdFailed -1"), events);
    }
}
