/*
 * STAND-IN for the Tianmu ad SDK, which can't be had here; not the vendor's code. Written only
 * from what this project calls.
 */
package com.tianmu.ad.entity;

/** The requested ad size; the stand-in does not use it. */
public class TianmuAdSize {

    public TianmuAdSize(int width, int height) {
    }
}
