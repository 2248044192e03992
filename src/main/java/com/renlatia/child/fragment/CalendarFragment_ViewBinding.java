/*
 * Finds the required tvCurrentMonth view and forwards its clicks, through a debouncing listener,
 * to CalendarFragment.tvCurrentMonth().
 */
package com.renlatia.child.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View view7f09031a;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCurrentMonth, "method 'tvCurrentMonth'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCurrentMonth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null. Removing the listener stops the view
    // from calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
  }
}
