/*
 * Base for feed platform adapters that places the ad view in its spot's container and removes it
 * again. addADView records the view and makes it the container's only child; removeADView takes
 * out only the recorded view.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.nati.TZNativeExpressSetting;

import java.lang.ref.SoftReference;

public abstract class TZNativeExpressCustomAdapter extends TZBaseSupplierAdapter {

    private final TZNativeExpressSetting nativeExpressSetting;
    /**
     * Null until addADView or setNEView runs; while it is null, removeADView removes nothing.
     */
    private View neView;

    public TZNativeExpressCustomAdapter(SoftReference<Activity> activityRef, TZNativeExpressSetting setting) {
        super(activityRef, setting);
        this.nativeExpressSetting = setting;
    }

    /**
     * Puts the ad view alone into the setting's container, read now, so a container given after
     * the spot was built is used.
     */
    public void addADView(View view) {
        setNEView(view);
        ViewGroup container = nativeExpressSetting.getAdContainer();
        if (container != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    /**
     * Reads the container again, so if the spot's container changed since addADView, the view is
     * looked for in the new container.
     */
    public void removeADView() {
        ViewGroup container = nativeExpressSetting.getAdContainer();
        if (container != null && neView != null) {
            container.removeView(neView);
        }
    }

    public void setNEView(View view) {
        this.neView = view;
    }
}
