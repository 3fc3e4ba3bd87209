package com.jalnoren.sdk.adsdk.util;

import com.jalnoren.sdk.adsdk.AdInitConfig;

/**
 * Counts rewards toward the extra ad, on the counter in AdInitConfig that the ToBid path counts
 * with too.
 */
public final class LoadAdUtil {

    private LoadAdUtil() {
    }

    public static void addRewardNum() {
        AdInitConfig.Companion.setRewardNum(AdInitConfig.Companion.getRewardNum() + 1);
    }

    public static int getRewardNum() {
        return AdInitConfig.Companion.getRewardNum();
    }

    public static void clearRewardNum() {
        AdInitConfig.Companion.setRewardNum(0);
    }
}
