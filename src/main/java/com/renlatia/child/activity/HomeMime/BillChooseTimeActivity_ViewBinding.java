/*
 * Connects BillChooseTimeActivity's switch_monthorday_tv field and its three click handlers
 * (switch, cancel, confirm) to views in its layout. Each clicked view gets a debouncing listener
 * that calls the activity method of the same name, and the view is kept so that unbind can detach
 * it. unbind also clears the one field and the link to the activity.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class BillChooseTimeActivity_ViewBinding implements Unbinder {
  private BillChooseTimeActivity target;

  private View view2131296982;

  private View view2131296410;

  private View view2131296446;

  public BillChooseTimeActivity_ViewBinding(BillChooseTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillChooseTimeActivity_ViewBinding(final BillChooseTimeActivity target, View source) {
    this.target = target;

    View view;
    // This view is both the switch_monthorday_tv field and the switch click target, so it is
    // looked up once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.switch_monthorday_tv, "field 'switch_monthorday_tv' and method 'switch_monthorday_tv'");
    target.switch_monthorday_tv = Utils.castView(view, R.id.switch_monthorday_tv, "field 'switch_monthorday_tv'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_monthorday_tv();
      }
    });
    // cancel_ll and confirm_ll are click targets only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.cancel_ll, "method 'cancel_ll'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_ll, "method 'confirm_ll'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm_ll();
      }
    });
  }

  @Override
  public void unbind() {
    BillChooseTimeActivity target = this.target;
    // A second unbind throws here, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_monthorday_tv = null;

    // Removing the listeners stops late clicks from reaching an activity whose bindings were
    // cleared.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
