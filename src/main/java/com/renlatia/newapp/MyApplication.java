/*
 * Keeps the single Application instance in a static field and sets up ARouter at startup. Route
 * groups from three root tables are collected into one map and registered one by one with
 * LogisticsCenter before ARouter.init runs. A failure to instantiate any group ends startup with
 * an IllegalStateException.
 */
package com.renlatia.newapp;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$bankpay;
import com.alibaba.android.arouter.routes.ARouter$$Root$$newapp;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one Application (child.base.BaseApplication.getContext() points here).
 */
public class MyApplication extends Application {

    private static MyApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before routing setup, so getApplication is non-null for everything that runs after
        // this line.
        application = this;
        // ARouter finds its route tables by scanning the apk's dex files, which a JVM host (Robolectric)
        // lacks: the groups of the checked-in root tables are registered by hand, before init so that
        // init finds arouter-api's own interceptor and autowired services.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The three tables fill one map, so if a later table puts a group name already present,
        // its class replaces the earlier one.
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$newapp().loadInto(groups);
        new ARouter$$Root$$bankpay().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group class is created reflectively with its no-argument constructor, and
                // any failure stops the loop.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
