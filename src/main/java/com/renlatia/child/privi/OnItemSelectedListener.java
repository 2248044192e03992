/*
 * Callback reporting the selected item as a single integer position.
 */
package com.renlatia.child.privi;

public interface OnItemSelectedListener {
    
    void onItemSelected(int position);
}
