/*
 * Binds NursingRecordsActivity's tab layout, pager, header text, person-list row and arrow image
 * into its fields, and connects the person-list row and the back row to its click methods. The two
 * views with listeners are kept here so unbind can detach them. unbind clears every field once and
 * throws if called again.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;

public class NursingRecordsActivity_ViewBinding implements Unbinder {
  private NursingRecordsActivity target;

  private View oldmanListLlView;

  private View backLlView;

  @UiThread
  public NursingRecordsActivity_ViewBinding(NursingRecordsActivity target) {
    // Uses the activity's window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NursingRecordsActivity_ViewBinding(final NursingRecordsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw at construction, naming the
    // field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.nursing_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.nursing_viewpager, "field 'viewPager'", ViewPager.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    // The person-list row is both a field and a click target, so one lookup feeds the cast, the
    // stored view and the listener.
    view = Utils.findRequiredView(source, R.id.nursing_oldman_list_ll, "field 'nursing_oldman_list_ll' and method 'nursing_oldman_list_ll'");
    target.nursing_oldman_list_ll = Utils.castView(view, R.id.nursing_oldman_list_ll, "field 'nursing_oldman_list_ll'", LinearLayout.class);
    oldmanListLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nursing_oldman_list_ll();
      }
    });
    target.nursing_list_img = Utils.findRequiredViewAsType(source, R.id.nursing_list_img, "field 'nursing_list_img'", ImageView.class);
    // The back row only routes clicks to back_ll; the activity keeps no field for it.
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
  @CallSuper
  public void unbind() {
    NursingRecordsActivity target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.search_tx = null;
    target.nursing_oldman_list_ll = null;
    target.nursing_list_img = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // click objects that point at the activity.
    oldmanListLlView.setOnClickListener(null);
    oldmanListLlView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
