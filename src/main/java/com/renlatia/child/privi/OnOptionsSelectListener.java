/*
 * Callback passing three integer option indices together with a View through onOptionsSelect.
 */
package com.renlatia.child.privi;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
