/*
 * Connects CustomerServiceActivity's field and click methods to views found under a root view. The
 * constructor finds service_phone_tv and the two clickable rows, keeps the rows so their listeners
 * can be detached, and unbind later clears the field and the listeners, which may happen only
 * once.
 */
package com.renlatia.child.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view2131296353;

  private View view2131296936;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // The window's decor view is used as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the view or it is not a TextView,
    // instead of leaving the field null.
    target.service_phone_tv = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'service_phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the back row
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tell_ll, "method 'service_tell_ll'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_tell_ll();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_phone_tv = null;

    // Detaching the listeners stops views that outlive the activity from calling back into it.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
