/*
 * Binds the fragment's myRecyclerView to the daily_recylerview view in the given root, failing if
 * it is missing or of another type, and unbind clears it once.
 */
package com.renlatia.child.fragment.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class ActivityListFragment_ViewBinding implements Unbinder {
    private ActivityListFragment target;

    @UiThread
    public ActivityListFragment_ViewBinding(ActivityListFragment target, View source) {
        this.target = target;

        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecyclerView = null;
    }
}
