/*
 * Connects the views and click handlers declared in RecoveryRecordsActivity to its inflated
 * layout, and detaches them again on unbind. The constructor looks each view up by id and throws
 * if one is missing or has the wrong type. It wires the header row and back button to the
 * activity's click methods through debouncing listeners. unbind nulls every bound field and
 * listener, and it may run only once.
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

public class RecoveryRecordsActivity_ViewBinding implements Unbinder {
  private RecoveryRecordsActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view7f090061;

  /**
   * Header row view, kept for the same reason.
   */
  private View view7f090222;

  @UiThread
  public RecoveryRecordsActivity_ViewBinding(RecoveryRecordsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryRecordsActivity_ViewBinding(final RecoveryRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.title_tx = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'title_tx'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.nursing_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.nursing_viewpager, "field 'viewPager'", ViewPager.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    // The header row is both a field and a click target, so it is looked up once as a plain View,
    // then cast and stored.
    view = Utils.findRequiredView(source, R.id.nursing_oldman_list_ll, "field 'nursing_oldman_list_ll' and method 'nursing_oldman_list_ll'");
    target.nursing_oldman_list_ll = Utils.castView(view, R.id.nursing_oldman_list_ll, "field 'nursing_oldman_list_ll'", LinearLayout.class);
    view7f090222 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap toggles the popup only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nursing_oldman_list_ll();
      }
    });
    target.nursing_list_img = Utils.findRequiredViewAsType(source, R.id.nursing_list_img, "field 'nursing_list_img'", ImageView.class);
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
  @CallSuper
  public void unbind() {
    RecoveryRecordsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tx = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.search_tx = null;
    target.nursing_oldman_list_ll = null;
    target.nursing_list_img = null;

    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
