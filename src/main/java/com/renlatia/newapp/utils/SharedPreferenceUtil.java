package com.renlatia.newapp.utils;

/**
 * The same preferences file as com.renlatia.child.utils.SharedPreferenceUtil ("renlatia_zv"), so that
 * both names read what either wrote.
 */
public class SharedPreferenceUtil extends com.renlatia.child.utils.SharedPreferenceUtil {
}
