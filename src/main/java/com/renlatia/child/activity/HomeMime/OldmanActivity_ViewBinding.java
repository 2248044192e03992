/*
 * Connects OldmanActivity to its layout. It finds the required list view and stores it in
 * myRecyclerView, then wires back_ll and new_increased_ll to the methods of the same names through
 * ButterKnife's debouncing click listener. The clickable views are kept in fields so unbind() can
 * detach their listeners and drop every reference.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class OldmanActivity_ViewBinding implements Unbinder {
  private OldmanActivity target;

  private View view2131296353;

  private View view2131296778;

  public OldmanActivity_ViewBinding(OldmanActivity target) {
    // Searches for the ids under the window's decor view, so the activity's content has to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OldmanActivity_ViewBinding(final OldmanActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.oldman_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_increased_ll, "method 'new_increased_ll'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_increased_ll();
      }
    });
  }

  @Override
  public void unbind() {
    OldmanActivity target = this.target;
    // A second unbind() throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
