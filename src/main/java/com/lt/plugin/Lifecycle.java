/*
 * Declares a pair of hooks, onBefore and onAfter, each given the same ActivityBase and Request.
 */
package com.lt.plugin;

public interface Lifecycle {

    void onBefore(ActivityBase context, Request request);

    void onAfter(ActivityBase context, Request request);

}
