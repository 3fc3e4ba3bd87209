/*
 * Log levels; DEFAULT is the only one, and TZAdsManger starts with it.
 */
package com.jalnoren.sdk.adsdk.manager.model;

public enum TZLogLevel {
    DEFAULT
}
