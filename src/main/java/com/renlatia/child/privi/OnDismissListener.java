/*
 * Single callback invoked on dismiss, passing one untyped Object to the receiver.
 */
package com.renlatia.child.privi;

public interface OnDismissListener {
    void onDismiss(Object object);
}
