/*
 * Holds one platform's id together with its app key and app secret.
 */
package com.jalnoren.sdk.adsdk.entity

data class PlatformPDtos(
    var platformId: String? = "",
    var appKey: String? = "",
    var appSecret: String? = ""
)
