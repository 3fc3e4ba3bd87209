/*
 * STAND-IN for the Sigmob ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.sigmob.windad.rewardVideo;

import java.util.Map;

/** The stand-in uses only the placement id; the user id and options are ignored. */
public class WindRewardAdRequest {

    final String placementId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
