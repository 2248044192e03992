/*
 * Adds a closeDefaultAnima attribute: when it is true and the view is non-null, the RecyclerView's
 * item animator is removed, so item changes show without animation. False changes nothing.
 */
package com.renlatia.newapp.databinding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewBinding {
    @BindingAdapter("closeDefaultAnima")
    public static void closeDefaultAnima(RecyclerView recyclerView, boolean isFresh) {
        if (isFresh) {
            if (recyclerView != null) {
                recyclerView.setItemAnimator(null);
            }
        }
    }
}
