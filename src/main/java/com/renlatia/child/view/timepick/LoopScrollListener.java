/*
 * Callback that receives the index of the item that was selected.
 */
package com.renlatia.child.view.timepick;

public interface LoopScrollListener {
    void onItemSelect(int selectIndex);
}
