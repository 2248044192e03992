// Stand-in for com.zyao89.view.zloading (ZLoading, not served): the loading animation's kind; the stand-in shows a spinner for every kind.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /**
     * The library offers many more kinds.
     */
    DOUBLE_CIRCLE
}
