/*
 * A single helper that turns a time stamp string into formatted text with SimpleDateFormat.
 */
package com.renlatia.child.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public class DateUtil {

    /**
     * Formats a time stamp in seconds (as the health records carry it) with format, or with
     * "yyyy-MM-dd HH:mm:ss" when format is null or empty.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Seconds times 1000 gives milliseconds, so "90" becomes 90000 ms. A non-numeric or null
        // string throws NumberFormatException, and the output uses the device's default time zone
        // and locale.
        return sdf.format(new Date(Long.parseLong(seconds) * 1000));
    }
}
