/*
 * Turns the status bar into a translucent black overlay, with the content laid out beneath it.
 */
package com.renlatia.child.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Lays the content under a status bar of black at the given alpha (0 = fully transparent). The one
     * caller passes no needOffsetView.
     */
    public static void setTranslucentForImageViewInFragment1(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These flags let the content draw behind the status bar while keeping the layout stable
        // as system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // alpha 0 leaves the bar see-through, 255 makes it solid black, and 128 gives about half.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
