/*
 * Holds string constants naming ad formats and two SDK JSON entries; each constant's value is
 * identical to its own name.
 */
package com.jalnoren.sdk.adsdk.entity;

/**
 * Uses only static members.
 */
public final class ConstantKt {
    public static final String BANNER_AD="BANNER_AD";
    public static final String INFORMATION_AD="INFORMATION_AD";
    public static final String OPEN_AD="OPEN_AD";
    public static final String INTERSTITIAL_AD="INTERSTITIAL_AD";
    public static final String REWARD_VIDEO_AD="REWARD_VIDEO_AD";
    public static final String FULL_VIDEO_AD="FULL_VIDEO_AD";
    public static final String SDK_INIT_JSON="SDK_INIT_JSON";
    public static final String SDK_REWARD_NUM_JSON="SDK_REWARD_NUM_JSON";

}
