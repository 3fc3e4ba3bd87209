/*
 * Drives each ad class through load, show, click and close on the local waterfall path, using the
 * demo-app configuration that initLocal loads before every test. Each test records listener
 * callbacks with recorder, finds the ad view by its placement id in the container or in the
 * activity's content view, and moves the main looper's clock with advance so that timed closes
 * happen. It ends by waiting for the server to hold the expected report codes for the platform
 * placement id.
 */
package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkBannerListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkDialogListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFeedListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkFullScreenListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;
import com.jalnoren.sdk.adsdk.listener.OnAdSdkSplashListener;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import standin.StandIn;

/**
 * Each ad class on the local waterfall path (accessSystem 1), through the Tianmu and Sigmob
 * stand-ins: callbacks in order, the ad view where it belongs, and the reports.
 */
public class LocalAdsTest extends SdkTestBase {

    /**
     * Holds the ad view for splash, banner and feed ads; dialog, full-screen and reward views are
     * looked for in content() instead.
     */
    private FrameLayout container;

    @Before
    public void initLocal() {
        init("demo-app");
        // Set as the whole content view, so container sits inside content().
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void splashShowsInItsContainerAndClosesItself() {
        new AdSdkSplash(activity, "splash-1", container, recorder(OnAdSdkSplashListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        assertNotNull(adView(container, "tm-splash-1"));
        click(container, "tm-splash-1");
        // The splash closes only after StandIn.SPLASH_MS of looper time, which onAdClose and the
        // emptied container confirm.
        advance(StandIn.SPLASH_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onAdClose"), events);
        assertEquals(0, container.getChildCount());
        // On this path tracks carry platformAdId, so the reports are awaited by the platform
        // placement id.
        awaitReported("tm-splash-1", 21, 22, 23, 24);
    }

    @Test
    public void bannerPlacesItselfInItsContainer() {
        new AdSdkBanner(activity, "banner-1", container, recorder(OnAdSdkBannerListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(container, "tm-banner-1");
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked"), events);
        // Unlike the splash, the banner stays: there is no onAdClose, and its view remains the
        // container's only child.
        assertEquals(1, container.getChildCount());
        awaitReported("tm-banner-1", 21, 22, 23, 24);
    }

    @Test
    public void dialogLoadsThenShowsOverTheActivity() {
        AdSdkDialog dialog = new AdSdkDialog(activity, "inter-1", recorder(OnAdSdkDialogListener.class));
        dialog.load();
        // Called before the load has finished; the null check after onAdSucceed shows this early
        // call is not kept for later, so show is called again.
        dialog.show();
        await(() -> events.contains("onAdSucceed"));
        assertNull("nothing is shown before show()", adView(content(), "tm-inter-1"));
        dialog.show();
        await(() -> events.contains("onAdExposure"));
        click(content(), "tm-inter-1");
        // Two STEP_MS of looper time let the interstitial run through to its close.
        advance(2 * StandIn.STEP_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onAdClose"), events);
        // After onAdClose the ad view has been removed from the activity's content.
        assertNull(adView(content(), "tm-inter-1"));
        awaitReported("tm-inter-1", 21, 22, 23, 24);
    }

    @Test
    public void fullScreenVideoPlaysOverTheActivity() {
        new AdSdkFullScreen(activity, "full-1", recorder(OnAdSdkFullScreenListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(content(), "tm-full-1");
        advance(2 * StandIn.STEP_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onAdClose"), events);
        assertNull(adView(content(), "tm-full-1"));
        awaitReported("tm-full-1", 21, 22, 23, 24);
    }

    @Test
    public void feedRendersInItsContainer() {
        new AdSdkFeed(activity, "feed-1", container, recorder(OnAdSdkFeedListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(container, "tm-feed-1");
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked"), events);
        assertEquals(1, container.getChildCount());
        awaitReported("tm-feed-1", 21, 22, 23, 24);
    }

    @Test
    public void rewardFallsThroughToTheSecondSupplierAndRewards() {
        new AdSdkReward(activity, "reward-1", recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        // The view found is sig-reward-1, the second supplier, because the first supplier
        // configured for reward-1 does not serve.
        click(content(), "sig-reward-1");
        // One STEP_MS brings completion and the reward but not the close, which needs a second
        // step.
        advance(StandIn.STEP_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onVideoComplete", "onAdReward"), events);
        advance(StandIn.STEP_MS);
        assertEquals("onAdClose", events.get(events.size() - 1));
        assertNull(adView(content(), "sig-reward-1"));
        // Besides the four codes the other ads report, this reward play also reports 27 and 28.
        awaitReported("sig-reward-1", 21, 22, 23, 24, 27, 28);
    }

    @Test
    public void rewardReportsAFailedPlay() {
        AdSdkReward reward = new AdSdkReward(activity, "reward-1", recorder(OnAdSdkRewardListener.class));
        reward.load();
        await(() -> events.contains("onAdSucceed"));
        // Finishing the activity after the load but before show() makes the play fail with -2,
        // after the earlier onAdSucceed.
        activity.finish();
        reward.show();
        await(() -> events.size() == 2);
        assertEquals(List.of("onAdSucceed", "onAdFailed -2"), events);
    }
}
