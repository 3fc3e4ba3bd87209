/*
 * Wraps a response: a code defaulting to -1, a message and optional ad data.
 */
package com.jalnoren.sdk.adsdk.entity

data class AdInfoResult(
    var code: Int = -1,
    var msg: String? = null,
    var data: AdInfoData? = null
)
