/*
 * Holds a platform id, a platform ad id, level (default 0) and platformNotify (default 1).
 */
package com.jalnoren.sdk.adsdk.entity

data class DetailPDtos(
    var platformId: String? = "",
    var platAdsId: String? = "",
    var level: Int = 0,
    var platformNotify: Int = 1
)
