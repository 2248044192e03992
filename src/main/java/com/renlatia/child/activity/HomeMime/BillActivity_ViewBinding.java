/*
 * Connects BillActivity's fields and click handlers to its layout. Three views are both fields and
 * click targets, one view is only a click target, and four views are only fields. The constructor
 * looks up each view, stores or casts it, and attaches a debouncing listener that forwards the
 * click to the same-named method on the activity. The four clicked views are kept in fields so
 * that unbind can detach their listeners after it has cleared the activity's fields.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  private View view2131296437;

  private View view2131296613;

  private View view2131296607;

  private View view2131296353;

  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast for the field. The description names both the field and
    // the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.choose_time_tv, "field 'choose_time_tv' and method 'choose_time_tv'");
    target.choose_time_tv = Utils.castView(view, R.id.choose_time_tv, "field 'choose_time_tv'", TextView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_time_tv();
      }
    });
    // The field is tvPay, while the id and the handler are both immediate_payment_tv. The field
    // name does not follow the id here.
    view = Utils.findRequiredView(source, R.id.immediate_payment_tv, "field 'tvPay' and method 'immediate_payment_tv'");
    target.tvPay = Utils.castView(view, R.id.immediate_payment_tv, "field 'tvPay'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.immediate_payment_tv();
      }
    });
    // The list is bound as an LRecyclerView with no click listener; if the layout's view has
    // another type, the cast fails with an error.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_bill_list_rl, "field 'home_bill_list_rl' and method 'home_bill_list_rl'");
    target.home_bill_list_rl = Utils.castView(view, R.id.home_bill_list_rl, "field 'home_bill_list_rl'", RelativeLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_bill_list_rl();
      }
    });
    // These three views are plain fields that only display or change content; no click handler is
    // attached to them.
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    target.bill_list_img = Utils.findRequiredViewAsType(source, R.id.bill_list_img, "field 'bill_list_img'", ImageView.class);
    target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
    // back_ll has a handler but no field, so only findRequiredView is used and the view is stored
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the seven fields stops the activity from using views after unbind, and the check
    // above makes sure this runs once.
    target.choose_time_tv = null;
    target.tvPay = null;
    target.myRecyclerView = null;
    target.home_bill_list_rl = null;
    target.search_tx = null;
    target.bill_list_img = null;
    target.sum_tv = null;

    // Each of the four clicked views gets a null listener and is then dropped, in the same order
    // as the constructor bound them.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
