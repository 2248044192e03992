/*
 * Connects SosFragment's myRecyclerView field to the view with id safety_sos_records_lrecyclerview
 * in an inflated tree and clears it in unbind. Because target is nulled after the first unbind, a
 * second call throws IllegalStateException.
 */
package com.renlatia.child.fragment.Safety;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class SosFragment_ViewBinding implements Unbinder {
  private SosFragment target;

  public SosFragment_ViewBinding(SosFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.safety_sos_records_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
  }
}
