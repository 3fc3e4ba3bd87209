/*
 * Writes all SDK logs under one tag. The debug flag is read from TZAdsManger on every call, so a
 * change at runtime applies from the next log line.
 */
package com.jalnoren.sdk.adsdk.manager.utils;

import android.util.Log;

import com.jalnoren.sdk.adsdk.manager.TZAdsManger;

/**
 * simple always logs; high and e only while debug is on.
 */
public final class TZLog {

    private static final String TAG = "TZAds";

    private TZLog() {
    }

    public static void simple(String msg) {
        Log.i(TAG, msg);
    }

    public static void high(String msg) {
        if (TZAdsManger.getInstance().debug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (TZAdsManger.getInstance().debug) {
            Log.e(TAG, msg);
        }
    }
}
