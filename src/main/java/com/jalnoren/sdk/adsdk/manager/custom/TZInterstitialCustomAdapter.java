/*
 * Base for interstitial platform adapters; typing the setting as TZInterstitialSetting means only
 * an interstitial spot can be passed.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.inter.TZInterstitialSetting;

import java.lang.ref.SoftReference;

public abstract class TZInterstitialCustomAdapter extends TZBaseSupplierAdapter {

    public TZInterstitialCustomAdapter(SoftReference<Activity> activityRef, TZInterstitialSetting setting) {
        super(activityRef, setting);
    }
}
