/*
 * Returns the width in pixels of the display an activity shows on.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measures of an activity's display.
 */
public class DisplayUtils {
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place; the width follows the current orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
