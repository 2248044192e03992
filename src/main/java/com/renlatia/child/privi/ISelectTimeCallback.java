/*
 * Parameterless notification that the selected time changed; no date is passed with it.
 */
package com.renlatia.child.privi;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
