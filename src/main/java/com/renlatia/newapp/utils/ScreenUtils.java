/*
 * Adds to the inherited ScreenUtil a lookup of the display's full height in raw pixels.
 */
package com.renlatia.newapp.utils;

import android.content.Context;

import com.base.basemodule.utils.ScreenUtil;

/**
 * 屏幕尺寸（dp2px 等见 ScreenUtil）
 */
public class ScreenUtils extends ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
