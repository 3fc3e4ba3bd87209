/*
 * Plays reward ads on the local (demo-app) and ToBid (demo-tobid) configurations and checks two
 * follow-ups: an extra interstitial or full-screen ad once the reward counter reaches
 * loadOtherAdNum, and a second reward load for reward-2. playReward clears the events, then loads,
 * shows and runs the looper up to the close, so the rules that act at close can be checked right
 * after it returns.
 */
package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jalnoren.sdk.adsdk.listener.OnAdSdkRewardListener;

import org.junit.Test;

import standin.StandIn;

/**
 * The reward rules on both paths: the extra ad after countPoint rewards, and the second reward ad
 * that the probability answer asks for.
 */
public class RewardRulesTest extends SdkTestBase {

    private void playReward(String adsId) {
        events.clear();
        new AdSdkReward(activity, adsId, recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        // Two STEP_MS are enough for a played reward to close, and the check on the last event
        // confirms this before any rule is examined.
        advance(2 * StandIn.STEP_MS);
        assertEquals("onAdClose", events.get(events.size() - 1));
    }

    @Test
    public void localPathShowsTheDialogAtTheCloseAfterCountPointRewards() {
        init("demo-app");
        // With loadOtherAdNum at 2, the first close only raises rewardNum to 1; the second close
        // reaches 2, shows tm-inter-1 and resets the counter to 0.
        AdInitConfig.Companion.setLoadOtherAdNum(2);
        playReward("reward-1");
        assertEquals(1, AdInitConfig.Companion.getRewardNum());
        assertNull(adView(content(), "tm-inter-1"));
        playReward("reward-1");
        assertNotNull(adView(content(), "tm-inter-1"));
        assertEquals(0, AdInitConfig.Companion.getRewardNum());
    }

    @Test
    public void toBidPathShowsTheFullScreenAtTheCloseAfterCountPointRewards() {
        init("demo-tobid");
        // loadOtherAdNum is not overridden here, and the configuration loaded for demo-tobid
        // already brings the full-screen ad after one reward.
        playReward("reward-3");
        assertNotNull(adView(content(), "tb-full-1"));
        assertEquals(0, AdInitConfig.Companion.getRewardNum());
    }

    @Test
    public void probabilityIsLoadBringsASecondRewardAfterItsTime() {
        init("demo-app");
        AdInitConfig.Companion.setLoadOtherAdNum(0);
        new AdSdkReward(activity, "reward-2", recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> events.contains("onAdExposure"));
        // At 900 ms code 21 is counted once; 100 ms more brings a second code 23, so the delay
        // falls between 900 and 1000 ms.
        advance(900);
        assertEquals(1, count("tm-reward-2", 21));
        advance(100);
        await(() -> count("tm-reward-2", 23) == 2);

        // The ToBid half counts reports by the slot id reward-2, since ToBid tracks carry no
        // platform placement id.
        init("demo-tobid");
        new AdSdkReward(activity, "reward-2", recorder(OnAdSdkRewardListener.class)).loadAndShow();
        await(() -> count("reward-2", 23) == 1);
        advance(1000);
        await(() -> count("reward-2", 23) == 2);
    }

    @Test
    public void noSecondRewardWithoutIsLoad() {
        init("demo-app");
        AdInitConfig.Companion.setLoadOtherAdNum(0);
        playReward("reward-1");
        // After two more seconds code 21 is still counted once for sig-reward-1, so no second
        // reward was loaded.
        advance(2000);
        awaitReported("sig-reward-1", 23);
        assertEquals("isLoad false", 1, count("sig-reward-1", 21));

        init("demo-tobid");
        AdInitConfig.Companion.setLoadOtherAdNum(0);
        playReward("reward-3");
        advance(2000);
        awaitReported("reward-3", 23);
        assertEquals("no probability answer", 1, count("reward-3", 21));
    }
}
