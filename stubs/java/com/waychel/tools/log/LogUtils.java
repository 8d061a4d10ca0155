/*
 * Stand-in for the com.waychel.tools library, which no registry serves: log output through
 * android.util.Log, with only the calls the app makes.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "wlqishequ";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
