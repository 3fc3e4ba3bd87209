/*
 * Checks how AdInitConfig derives values from the configuration that configure installs: the rule
 * JSON built for a slot id, the ToBid placement picked for a slot, and the first interstitial and
 * full-screen slot ids. Each test first asserts the empty-string answer while resetSdk has left
 * the configuration null, then installs slots and compares what comes back. The supplier helper
 * flattens one supplier object into a space-separated line, so a whole entry is checked in one
 * assertion.
 */
package com.jalnoren.sdk.adsdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The rules AdInitConfig reads the configuration with: the waterfall's rule JSON, the ToBid
 * placement and the first interstitial and full-screen slots.
 */
public class AdInitConfigTest extends SdkTestBase {

    @Test
    public void ruleDataListsTheSlotsSuppliersInOrderWithTheirCredentials() throws Exception {
        assertEquals("", AdInitConfig.Companion.getRuleData("reward"));
        // Two slots share the id reward, and the expected suppliers are all three details of both,
        // in slot order and then detail order.
        configure(new String[]{"TIANMU", "tm-key", "tm-secret", "SIGMOB", "sig-key", "sig-secret"},
                slot("banner", "BANNER_AD", detail("TIANMU", "tm-banner")),
                slot("reward", "REWARD_VIDEO_AD", detail("SIGMOB", "sig-reward"), detail("TIANMU", "tm-reward")),
                slot("reward", "REWARD_VIDEO_AD", detail("CSJ", "csj-reward")));
        JSONObject rule = new JSONObject(AdInitConfig.Companion.getRuleData("reward"));
        // Building the rule also records the slot id as the media ad id.
        assertEquals("reward", AdInitConfig.Companion.getMediaAdId());
        // The sort array lists the indexes 0 to 2, one for each supplier in the order they were
        // gathered.
        assertEquals("[0,1,2]", rule.getJSONArray("rules").getJSONObject(0).getJSONArray("sort").toString());
        JSONArray suppliers = rule.getJSONArray("suppliers");
        assertEquals(3, suppliers.length());
        assertEquals("SIGMOB sig-reward sig-key sig-secret", supplier(suppliers.getJSONObject(0)));
        assertEquals("TIANMU tm-reward tm-key tm-secret", supplier(suppliers.getJSONObject(1)));
        // CSJ has no platform entry, so its appId and appSecret come out empty and leave two
        // trailing spaces.
        assertEquals("CSJ csj-reward  ", supplier(suppliers.getJSONObject(2)));
    }

    @Test
    public void toBidPlacementIsTheFirstDetailOfTheLastMatchingSlot() {
        assertEquals("", AdInitConfig.Companion.getToBidAdId("splash"));
        // The expected answer tb-3 is the first detail of the third splash slot; tb-1 and tb-2 of
        // the first slot are not chosen.
        configure(new String[0],
                slot("splash", "OPEN_AD", detail("TOBID", "tb-1"), detail("TOBID", "tb-2")),
                slot("splash", "OPEN_AD", detail("TOBID", "")),
                slot("splash", "OPEN_AD", detail("TOBID", "tb-3")));
        assertEquals("tb-3", AdInitConfig.Companion.getToBidAdId("splash"));
        // A slot id with no matching slot gives the empty string, not null.
        assertEquals("", AdInitConfig.Companion.getToBidAdId("banner"));
    }

    @Test
    public void firstDialogAndFullScreenSlotsAreTheFirstOfTheirType() {
        assertEquals("", AdInitConfig.Companion.getFirstDialogAdId());
        // Full-screen and interstitial slots are interleaved, and each getter returns the first of
        // its own type in list order: inter-a and full-a.
        configure(new String[0],
                slot("full-a", "FULL_VIDEO_AD"),
                slot("inter-a", "INTERSTITIAL_AD"),
                slot("inter-b", "INTERSTITIAL_AD"),
                slot("full-b", "FULL_VIDEO_AD"));
        assertEquals("inter-a", AdInitConfig.Companion.getFirstDialogAdId());
        assertEquals("full-a", AdInitConfig.Companion.getFirstFullScreenAdId());
    }

    /**
     * optString gives an empty string for a missing key, so an absent credential still keeps its
     * separating space.
     */
    private static String supplier(JSONObject supplier) {
        return supplier.optString("tag") + " " + supplier.optString("adspotId") + " "
                + supplier.optString("appId") + " " + supplier.optString("appSecret");
    }
}
