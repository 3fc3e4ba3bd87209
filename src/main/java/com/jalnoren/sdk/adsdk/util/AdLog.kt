/*
 * Forwards to Log.e with the caller's own tag, whatever the debug flag says.
 */
package com.jalnoren.sdk.adsdk.util

import android.util.Log

object AdLog {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
