/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. The
 * callers only receive it, so it carries nothing.
 */
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
