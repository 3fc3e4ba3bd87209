package com.jalnoren.sdk.adsdk.entity

/**
 * Report codes sent to the track endpoint; each code is the number in its name.
 */
enum class ActionKeyEnum(val code: Int) {
    ACT_KEY1(1),//初始化
    ACT_KEY21(21),//请求广告
    ACT_KEY22(22),//广告加载成功
    ACT_KEY23(23),//广告曝光
    ACT_KEY24(24),//广告点击
    ACT_KEY27(27),//视频播放完成
    ACT_KEY28(28)//获得奖励
}
