package com.renlatia.child.view.datepick;

/**
 * Wheel scrolled listener interface.
 * 
 */
public interface OnWheelScrollListener {
    /**
     * 当WheelView开始滚动时回调
     * @param wheel 该wheelview
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 当WheelView结束滚动时回调
     * @param wheel 该wheelview
     */
    void onScrollingFinished(WheelView wheel);
}
