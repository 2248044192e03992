/*
 * Callback delivering a selected Date together with the View passed alongside it.
 */
package com.renlatia.child.privi;

import android.view.View;

import java.util.Date;

/**
 * 自定义监听
 */

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
