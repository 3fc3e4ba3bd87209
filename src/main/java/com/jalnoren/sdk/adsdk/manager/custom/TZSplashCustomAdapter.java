/*
 * Base for splash platform adapters; it reads the container from the setting once, so each adapter
 * keeps the container its spot had when the adapter was built.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.splash.TZSplashSetting;

import java.lang.ref.SoftReference;

public abstract class TZSplashCustomAdapter extends TZBaseSupplierAdapter {

    protected final TZSplashSetting mSplashSetting;
    protected final ViewGroup adContainer;

    public TZSplashCustomAdapter(SoftReference<Activity> activityRef, TZSplashSetting setting) {
        super(activityRef, setting);
        this.mSplashSetting = setting;
        // setting must not be null here, unlike in the base class, which tolerates a null setting.
        this.adContainer = setting.getAdContainer();
    }
}
