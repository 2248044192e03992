/*
 * Callback delivering a changed time selection as a java.util.Date value.
 */
package com.renlatia.child.privi;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
