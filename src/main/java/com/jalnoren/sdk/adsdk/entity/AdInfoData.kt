package com.jalnoren.sdk.adsdk.entity

//请求广告位信息实体
data class AdInfoData(
    var platformPDtos: ArrayList<PlatformPDtos>? = null,
    var adsInfoPDtos: ArrayList<AdsInfoPDtos>? = null,
    var accessSystem: Int = 1
)
