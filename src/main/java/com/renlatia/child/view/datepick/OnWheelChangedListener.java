/*
 * Callback contract that a WheelView calls with its previous and new value each time the selected
 * value changes.
 */
package com.renlatia.child.view.datepick;

public interface OnWheelChangedListener {
    /**
     * 当Wheelview的值发生变化时调用
     * @param wheel wheelview
     * @param oldValue 原来的值
     * @param newValue 新的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
