/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.bean;

import android.app.Activity;

/** A loaded interstitial; the stand-in InterstitialAd supplies the implementation. */
public abstract class InterstitialAdInfo {

    public abstract void showInterstitial(Activity activity);
}
