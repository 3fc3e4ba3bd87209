/*
 * Reads and writes strings in a private SharedPreferences file fetched through AdSdk.application
 * on each call; a missing key reads as null, and writes apply asynchronously.
 */
package com.jalnoren.sdk.adsdk.util

import android.content.Context
import com.jalnoren.sdk.adsdk.AdSdk

/**
 * Strings kept in the app's own SharedPreferences.
 */
object SpUtil {
    private const val NAME = "adsdk"

    private fun preferences() = AdSdk.application.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences().getString(key, null)

    fun saveString(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }
}
