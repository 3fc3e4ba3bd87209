/*
 * STAND-IN for the ToBid (WindMill) ad SDK, which can't be had here; not the vendor's code. The
 * callers only pass it along, so it carries nothing.
 */
package com.windmill.sdk.models;

public class AdInfo {
}
