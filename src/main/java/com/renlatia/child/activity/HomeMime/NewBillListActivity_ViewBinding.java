/*
 * Connects NewBillListActivity to its layout. It looks up the list view and the back button inside
 * the given root view, assigns the list to the activity's field, and sends back-button clicks to
 * back_ll through a debouncing listener. unbind reverses both steps and may run only once.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class NewBillListActivity_ViewBinding implements Unbinder {
  private NewBillListActivity target;

  private View view7f090061;

  public NewBillListActivity_ViewBinding(NewBillListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewBillListActivity_ViewBinding(final NewBillListActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_lrecyclerview1, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    NewBillListActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
