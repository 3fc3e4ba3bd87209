/*
 * Declares two calls on an Activity with a message and a String callback; check also returns a
 * boolean.
 */
package com.lt.plugin;

import android.app.Activity;

public interface Prompter {

    void show(Activity context, String message, Callback<String> callback);
    boolean check(Activity context, String message,  Callback<String> callback);

}
