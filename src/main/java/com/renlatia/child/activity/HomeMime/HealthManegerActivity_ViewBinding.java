/*
 * Binds a HealthManegerActivity to views found under a source view: each required view is looked
 * up by id, cast and stored in the activity's fields, and two of them get debounced click
 * listeners that call health_oldman_list_ll and back_ll on the activity. unbind reverses this
 * once, nulling the fields and detaching the listeners; a second call throws.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;

public class HealthManegerActivity_ViewBinding implements Unbinder {
  private HealthManegerActivity target;

  private View healthOldmanListLlView;

  /**
   * The back view is bound only to a method, so this is the sole reference unbind can use to
   * detach its listener.
   */
  private View backLlView;

  public HealthManegerActivity_ViewBinding(HealthManegerActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HealthManegerActivity_ViewBinding(final HealthManegerActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.healht_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.healht_viewpager, "field 'viewPager'", ViewPager.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    // The text only names the field and method in the exception thrown when the id is absent or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.health_oldman_list_ll, "field 'health_oldman_list_ll' and method 'health_oldman_list_ll'");
    target.health_oldman_list_ll = Utils.castView(view, R.id.health_oldman_list_ll, "field 'health_oldman_list_ll'", LinearLayout.class);
    healthOldmanListLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.health_oldman_list_ll();
      }
    });
    target.health_list_img = Utils.findRequiredViewAsType(source, R.id.health_list_img, "field 'health_list_img'", ImageView.class);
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
    HealthManegerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.search_tx = null;
    target.health_oldman_list_ll = null;
    target.health_list_img = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // holds the activity.
    healthOldmanListLlView.setOnClickListener(null);
    healthOldmanListLlView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
