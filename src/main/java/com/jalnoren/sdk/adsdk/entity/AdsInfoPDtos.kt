/*
 * Describes one ad slot: id, type, countPoint, load type and its DetailPDtos list.
 */
package com.jalnoren.sdk.adsdk.entity

data class AdsInfoPDtos(
    var adsId: String? = "",
    var adType: String? = "",
    var countPoint: Int? = -1,
    var loadType: String? = "",
    var detailPDtos: ArrayList<DetailPDtos>? = null
)
