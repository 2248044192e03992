/*
 * Paints the status bar with the given color; the system-bar-backgrounds flag must be set for
 * setStatusBarColor to take effect.
 */
package com.renlatia.child.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatuUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
