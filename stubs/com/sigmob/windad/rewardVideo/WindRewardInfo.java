/*
 * STAND-IN for the Sigmob ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.sigmob.windad.rewardVideo;

/** The reward handed to onRewardAdRewarded; the callers do not read it. */
public class WindRewardInfo {
}
