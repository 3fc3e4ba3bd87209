package com.jalnoren.sdk.adsdk.entity

//记录加载过的激励视频id
data class RewardOverLoadEntity(
        var adsId: String? = "",//广告id
        var isLoad:Boolean ? =false,//是否加载过了
        var time:Int? = 0//时间
)
