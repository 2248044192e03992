/*
 * Tracks, per guide, whether a first-use guide still has to be shown, storing a flag in the app's
 * shared preferences. Each guide has a query that stays true until its matching show method writes
 * the flag, after which it is false across restarts.
 */
package com.renlatia.newapp.utils;

import com.renlatia.newapp.MyApplication;

/**
 * 新手引导是否还要显示：hasXxx() 为 true 表示还没显示过，showXxx() 记下已显示。
 */
public class GuideHelper {

    /**
     * Each key carries the class-name prefix so the flags stay apart from other entries in the
     * same preferences file.
     */
    private static final String PAY_GUIDE = "GuideHelper_PAY_GUIDE";
    private static final String SAVE_OLD_MAN_GUIDE = "GuideHelper_SAVE_OLD_MAN_GUIDE";
    private static final String BILL_GUIDE = "GuideHelper_BILL_GUIDE";
    private static final String OLD_MAN_GUIDE = "GuideHelper_OLD_MAN_GUIDE";

    public static boolean hasShowPayGuide() {
        return notShown(PAY_GUIDE);
    }

    public static void showPayGuide() {
        shown(PAY_GUIDE);
    }

    public static boolean hasSaveOldManGuide() {
        return notShown(SAVE_OLD_MAN_GUIDE);
    }

    public static void showSaveOldManGuide() {
        shown(SAVE_OLD_MAN_GUIDE);
    }

    /**
     * 首页“账单”引导
     */
    public static boolean hasShowBillGuide() {
        return notShown(BILL_GUIDE);
    }

    public static void showBillGuide() {
        shown(BILL_GUIDE);
    }

    /**
     * 我的“老人管理”引导
     */
    public static boolean hasShowOldManGuide() {
        return notShown(OLD_MAN_GUIDE);
    }

    public static void showOldManGuide() {
        shown(OLD_MAN_GUIDE);
    }

    /**
     * Only the exact string "1" counts as shown; any other stored value, and whatever getSpInfo
     * returns for a missing key, leaves the guide pending.
     */
    private static boolean notShown(String key) {
        return !"1".equals(SharedPreferenceUtil.getSpInfo(MyApplication.getApplication(), key));
    }

    /**
     * Writes "1" whether or not the flag was already set, so calling it twice does no harm.
     */
    private static void shown(String key) {
        SharedPreferenceUtil.saveSpInfo(MyApplication.getApplication(), key, "1");
    }
}
