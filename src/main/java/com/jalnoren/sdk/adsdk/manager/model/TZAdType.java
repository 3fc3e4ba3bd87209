/*
 * Ad kinds; initAdapter switches on these to pick a platform adapter class.
 */
package com.jalnoren.sdk.adsdk.manager.model;

public enum TZAdType {
    SPLASH,
    BANNER,
    INTERSTITIAL,
    FULL_SCREEN,
    NATIVE_EXPRESS,
    REWARD
}
