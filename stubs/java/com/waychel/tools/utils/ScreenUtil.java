/*
 * Stand-in for the com.waychel.tools library, which no registry serves: the screen size call the
 * app makes.
 */
package com.waychel.tools.utils;

import android.app.Activity;

public class ScreenUtil {

    /**
     * Width of the activity's display in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
