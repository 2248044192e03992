/*
 * Connects the views and click handlers declared in SafetyManegerActivity to its inflated layout,
 * and releases them on unbind. The constructor looks each view up by id and throws if one is
 * missing or has the wrong type. The header row and back button are wired to the activity's click
 * methods through debouncing listeners, so quick repeat taps fire once. unbind nulls every bound
 * field and detaches both listeners, and it may run only once.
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

public class SafetyManegerActivity_ViewBinding implements Unbinder {
  private SafetyManegerActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view7f090061;

  /**
   * Header row view, kept for the same reason.
   */
  private View view7f090280;

  @UiThread
  public SafetyManegerActivity_ViewBinding(SafetyManegerActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyManegerActivity_ViewBinding(final SafetyManegerActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.safety_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.safety_viewpager, "field 'viewPager'", ViewPager.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    // The header row is both a field and a click target, so it is found once as a View, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.safety_oldman_list_ll, "field 'safety_oldman_list_ll' and method 'safety_oldman_list_ll'");
    target.safety_oldman_list_ll = Utils.castView(view, R.id.safety_oldman_list_ll, "field 'safety_oldman_list_ll'", LinearLayout.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safety_oldman_list_ll();
      }
    });
    target.safety_list_img = Utils.findRequiredViewAsType(source, R.id.safety_list_img, "field 'safety_list_img'", ImageView.class);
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
    SafetyManegerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.search_tx = null;
    target.safety_oldman_list_ll = null;
    target.safety_list_img = null;

    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
