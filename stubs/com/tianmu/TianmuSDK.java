/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu;

import android.app.Application;

import com.tianmu.config.TianmuInitConfig;

public class TianmuSDK {

    private static final TianmuSDK INSTANCE = new TianmuSDK();

    private String appId;

    private TianmuSDK() {
    }

    public static TianmuSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, TianmuInitConfig config) {
        appId = config.getAppId();
    }

    /** The app id of the last init, or null before any; loads check it. */
    public String getAppId() {
        return appId;
    }
}
