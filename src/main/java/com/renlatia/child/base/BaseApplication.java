/*
 * Returns the application Context through MyApplication.getApplication(), so code that has no
 * Context of its own can reach one statically.
 */
package com.renlatia.child.base;

import android.content.Context;

import com.renlatia.newapp.MyApplication;

/**
 * The app's one Application is com.renlatia.newapp.MyApplication (in the manifest); this name points at it.
 */
public class BaseApplication {

    public static Context getContext() {
        return MyApplication.getApplication();
    }
}
