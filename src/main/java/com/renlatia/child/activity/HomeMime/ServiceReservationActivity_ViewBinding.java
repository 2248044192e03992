/*
 * Connects ServiceReservationActivity's twelve annotated fields to views found under a root,
 * routes clicks on three views to its handler methods, and undoes both on unbind. The one-argument
 * constructor uses the window's decor view as the root. Click views are kept in their own fields
 * because unbind must remove their listeners after the activity reference is gone.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class ServiceReservationActivity_ViewBinding implements Unbinder {
  private ServiceReservationActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View homeBillListRlView;

  private View sousuoTvView;

  private View backLlView;

  public ServiceReservationActivity_ViewBinding(ServiceReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceReservationActivity_ViewBinding(final ServiceReservationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.select_ll = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'select_ll'", LinearLayout.class);
    target.select_project1 = Utils.findRequiredViewAsType(source, R.id.select_project1, "field 'select_project1'", TextView.class);
    target.select_project2 = Utils.findRequiredViewAsType(source, R.id.select_project2, "field 'select_project2'", TextView.class);
    target.select_project3 = Utils.findRequiredViewAsType(source, R.id.select_project3, "field 'select_project3'", TextView.class);
    target.select_project4 = Utils.findRequiredViewAsType(source, R.id.select_project4, "field 'select_project4'", TextView.class);
    target.select_project5 = Utils.findRequiredViewAsType(source, R.id.select_project5, "field 'select_project5'", TextView.class);
    target.select_project6 = Utils.findRequiredViewAsType(source, R.id.select_project6, "field 'select_project6'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_lrecyclerview1, "field 'myRecyclerView'", LRecyclerView.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    target.bill_list_img = Utils.findRequiredViewAsType(source, R.id.bill_list_img, "field 'bill_list_img'", ImageView.class);
    // home_bill_list_rl is both a field and a click target, so it is found once, cast for the
    // field and then given its listener.
    view = Utils.findRequiredView(source, R.id.home_bill_list_rl, "field 'home_bill_list_rl' and method 'home_bill_list_rl1'");
    target.home_bill_list_rl = Utils.castView(view, R.id.home_bill_list_rl, "field 'home_bill_list_rl'", LinearLayout.class);
    homeBillListRlView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_bill_list_rl1();
      }
    });
    target.service_name_et = Utils.findRequiredViewAsType(source, R.id.service_name_et, "field 'service_name_et'", EditText.class);
    // sousuo_tv and back_ll are only click targets; no field on the activity stores them.
    view = Utils.findRequiredView(source, R.id.sousuo_tv, "method 'sousuo_tv'");
    sousuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceReservationActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_ll = null;
    target.select_project1 = null;
    target.select_project2 = null;
    target.select_project3 = null;
    target.select_project4 = null;
    target.select_project5 = null;
    target.select_project6 = null;
    target.myRecyclerView = null;
    target.search_tx = null;
    target.bill_list_img = null;
    target.home_bill_list_rl = null;
    target.service_name_et = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    homeBillListRlView.setOnClickListener(null);
    homeBillListRlView = null;
    sousuoTvView.setOnClickListener(null);
    sousuoTvView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
