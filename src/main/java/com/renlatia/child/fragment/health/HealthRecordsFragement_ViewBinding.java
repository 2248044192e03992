/*
 * Binds the views of HealthRecordsFragement. The constructor finds each required view in the
 * inflated layout, assigns it to the fragment's field, and routes clicks on the date button to
 * health_btn_select_ymd through a debouncing listener. unbind reverses this by nulling the fields
 * and the button's listener, and it may be called only once.
 */
package com.renlatia.child.fragment.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class HealthRecordsFragement_ViewBinding implements Unbinder {
  private HealthRecordsFragement target;

  /**
   * Kept so that unbind can detach its click listener after the fragment's fields are cleared.
   */
  private View healthBtnSelectYmdView;

  @UiThread
  public HealthRecordsFragement_ViewBinding(final HealthRecordsFragement target, View source) {
    this.target = target;

    View view;
    target.health_list_img = Utils.findRequiredViewAsType(source, R.id.health_list_img, "field 'health_list_img'", ImageView.class);
    target.search_tx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'search_tx'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_records_lrecyclerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.health_collect_start = Utils.findRequiredViewAsType(source, R.id.health_collect_start, "field 'health_collect_start'", TextView.class);
    target.health_collect_end = Utils.findRequiredViewAsType(source, R.id.health_collect_end, "field 'health_collect_end'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_btn_select_ymd, "method 'health_btn_select_ymd'");
    healthBtnSelectYmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.health_btn_select_ymd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsFragement target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.health_list_img = null;
    target.search_tx = null;
    target.myRecyclerView = null;
    target.health_collect_start = null;
    target.health_collect_end = null;

    healthBtnSelectYmdView.setOnClickListener(null);
    healthBtnSelectYmdView = null;
  }
}
