/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.bean;

/** A loaded banner; the callers only pass it around. */
public class BannerAdInfo {
}
