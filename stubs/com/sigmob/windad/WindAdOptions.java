/*
 * STAND-IN for the Sigmob ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.sigmob.windad;

public class WindAdOptions {

    final String appId;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
    }
}
