/*
 * Declares no members, so it behaves exactly as a plain Activity.
 */
package com.lt.plugin;

import android.app.Activity;

public class ActivityBase extends Activity {
}
