/*
 * Binds the fragment's myRecyclerView field to the view registered_activity_lrecyclerview inside
 * the inflated layout, and sets the field back to null on unbind.
 */
package com.renlatia.child.fragment.daily;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class RegisteredActivitieFragment_ViewBinding implements Unbinder {
  private RegisteredActivitieFragment target;

  public RegisteredActivitieFragment_ViewBinding(RegisteredActivitieFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.registered_activity_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisteredActivitieFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
  }
}
