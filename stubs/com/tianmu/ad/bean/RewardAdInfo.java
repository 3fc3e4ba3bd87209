/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.bean;

import android.app.Activity;

/** A loaded reward ad; the stand-in RewardAd supplies the implementation. */
public abstract class RewardAdInfo {

    public abstract void showRewardAd(Activity activity);
}
