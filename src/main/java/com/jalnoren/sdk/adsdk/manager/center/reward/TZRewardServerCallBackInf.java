package com.jalnoren.sdk.adsdk.manager.center.reward;

/**
 * Server-side reward callback data an adapter passes on; no platform here sends any.
 */
public class TZRewardServerCallBackInf {
}
