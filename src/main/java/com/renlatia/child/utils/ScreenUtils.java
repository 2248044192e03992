package com.renlatia.child.utils;

/**
 * 同 com.renlatia.newapp.utils.ScreenUtils
 */
public class ScreenUtils extends com.renlatia.newapp.utils.ScreenUtils {
}
