/*
 * Stores and reads single int or string values in one private SharedPreferences file, named by
 * YYQ; the getters return null or 0 for absent keys.
 */
package com.renlatia.child.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferenceUtil
 */
public class SharedPreferenceUtil {
    public static final String YYQ = "renlatia_zv";

    /**
     * 将单个类型的键值对存储到SharedPreferences中
     */
    public static void saveSpInfo(Context context,String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(YYQ, Context.MODE_PRIVATE).edit();
        // Values of any other type are not stored, but commit still runs.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously, blocking until saved.
        editor.commit();
    }

    /**
     * 根据键获取值
     */
    public static String getSpInfo(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences(YYQ, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public static int getSpIntInfo(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences(YYQ, Context.MODE_PRIVATE);
        // A stored 0 and a missing key both read as 0.
        return sp.getInt(key, 0);
    }
}
