/*
 * Binds the required announcement_recylerview view into AnnouncementFragment.myRecyclerView,
 * failing at bind time if it is absent. unbind clears that field again, and a second unbind throws
 * IllegalStateException.
 */
package com.renlatia.child.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.announcement_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
  }
}
