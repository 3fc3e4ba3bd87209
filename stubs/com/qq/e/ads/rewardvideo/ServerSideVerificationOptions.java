/*
 * STAND-IN for a type of the Tencent GDT (YLH) ad SDK, which can't be had here; not the vendor's
 * code. The project only names the type, so it has no members.
 */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
}
