/*
 * Runs each ad class on the ToBid configuration (demo-tobid), which initToBid loads and confirms
 * as accessSystem 2 before each test. Each test records callbacks, clicks the ad view found by its
 * ToBid placement, advances the looper for timed closes and waits for report codes, which are
 * matched by slot id because these tracks carry no platform placement id. Compared with the local
 * tests, full-screen and reward also call onVideoComplete, feed calls onAdRenderSuccess and can
 * take its container after construction, and a failed show gives code 2.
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
 * Each ad class on the ToBid path (accessSystem 2): WindMill started from the configuration, the
 * ad loaded from the slot's ToBid placement, the callbacks and the reports by slot id.
 */
public class ToBidAdsTest extends SdkTestBase {

    private FrameLayout container;

    @Before
    public void initToBid() {
        init("demo-tobid");
        // Stops at once if the configuration is not the ToBid one, since every later assertion
        // depends on that path.
        assertEquals(2, AdInitConfig.Companion.getAccessSystem());
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void splashShowsInItsContainerAndCloses() {
        new AdSdkSplash(activity, "splash-1", container, recorder(OnAdSdkSplashListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(container, "tb-splash-1");
        // The splash closes after SPLASH_MS of looper time, so onAdClose follows the click.
        advance(StandIn.SPLASH_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onAdClose"), events);
        // Matched by splash-1, not tb-splash-1: reported falls back to mediaAdId when platformAdId
        // is empty.
        awaitReported("splash-1", 21, 22, 23, 24);
    }

    @Test
    public void bannerIsPutIntoItsContainer() {
        new AdSdkBanner(activity, "banner-1", container, recorder(OnAdSdkBannerListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(container, "tb-banner-1");
        // The banner does not close on its own, so no onAdClose is expected.
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked"), events);
        awaitReported("banner-1", 21, 22, 23, 24);
    }

    @Test
    public void dialogShowsOverTheActivity() {
        new AdSdkDialog(activity, "inter-1", recorder(OnAdSdkDialogListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(content(), "tb-inter-1");
        advance(2 * StandIn.STEP_MS);
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onAdClose"), events);
        // The interstitial's view is gone from content once it has closed.
        assertNull(adView(content(), "tb-inter-1"));
        awaitReported("inter-1", 21, 22, 23, 24);
    }

    @Test
    public void fullScreenLoadsThenShowsAndCompletes() {
        AdSdkFullScreen fullScreen = new AdSdkFullScreen(activity, "full-1", recorder(OnAdSdkFullScreenListener.class));
        fullScreen.load();
        await(() -> events.contains("onAdSucceed"));
        // Loading alone shows nothing; the view appears only after show().
        assertNull(adView(content(), "tb-full-1"));
        fullScreen.show();
        await(() -> events.contains("onAdExposure"));
        click(content(), "tb-full-1");
        advance(2 * StandIn.STEP_MS);
        // Unlike the local full-screen test, this path also calls onVideoComplete before the
        // close.
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onVideoComplete", "onAdClose"), events);
        awaitReported("full-1", 21, 22, 23, 24);
    }

    @Test
    public void dialogAndFullScreenReportAFailedPlay() {
        AdSdkDialog dialog = new AdSdkDialog(activity, "inter-1", recorder(OnAdSdkDialogListener.class));
        AdSdkFullScreen fullScreen = new AdSdkFullScreen(activity, "full-1", recorder(OnAdSdkFullScreenListener.class));
        dialog.load();
        fullScreen.load();
        // Waits for both onAdSucceed callbacks before finishing the activity, so the failures come
        // from show and not from load.
        await(() -> events.size() == 2);
        activity.finish();
        dialog.show();
        fullScreen.show();
        await(() -> events.size() == 4);
        // Both classes report the failed show as onAdFailed 2, whereas the local reward's failed
        // play carries -2.
        assertEquals(List.of("onAdSucceed", "onAdSucceed", "onAdFailed 2", "onAdFailed 2"), events);
    }

    @Test
    public void feedTakesItsContainerLater() {
        AdSdkFeed feed = new AdSdkFeed(activity, "feed-1", recorder(OnAdSdkFeedListener.class));
        // This constructor takes no container, so it is given through setAdContainer before
        // loadAndShow, and the rendered view then appears in it.
        feed.setAdContainer(container);
        feed.loadAndShow();
        await(() -> events.contains("onAdExposure"));
        assertNotNull(adView(container, "tb-feed-1"));
        click(container, "tb-feed-1");
        // On this path the feed calls onAdRenderSuccess between onAdSucceed and onAdExposure.
        assertEquals(List.of("onAdSucceed", "onAdRenderSuccess", "onAdExposure", "onAdClicked"), events);
        awaitReported("feed-1", 21, 22, 23, 24);
    }

    @Test
    public void rewardPlaysAndRewards() {
        new AdSdkReward(activity, "reward-3", recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        click(content(), "tb-reward-3");
        advance(2 * StandIn.STEP_MS);
        // Completion, reward and close all arrive within two STEP_MS of looper time.
        assertEquals(List.of("onAdSucceed", "onAdExposure", "onAdClicked", "onVideoComplete", "onAdReward", "onAdClose"), events);
        awaitReported("reward-3", 21, 22, 23, 24);
    }
}
