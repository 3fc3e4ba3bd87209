/*
 * Base for full-screen platform adapters; typing the setting as TZFullScreenVideoSetting means
 * only a full-screen spot can be passed.
 */
package com.jalnoren.sdk.adsdk.manager.custom;

import android.app.Activity;

import com.jalnoren.sdk.adsdk.manager.center.TZBaseSupplierAdapter;
import com.jalnoren.sdk.adsdk.manager.center.full.TZFullScreenVideoSetting;

import java.lang.ref.SoftReference;

public abstract class TZFullScreenCustomAdapter extends TZBaseSupplierAdapter {

    public TZFullScreenCustomAdapter(SoftReference<Activity> activityRef, TZFullScreenVideoSetting setting) {
        super(activityRef, setting);
    }
}
