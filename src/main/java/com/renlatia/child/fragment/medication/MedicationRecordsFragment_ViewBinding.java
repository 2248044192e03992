/*
 * Connects the fragment's views and its click handler to the layout, and releases them again. The
 * constructor looks up the two date labels and the list by id, failing if any is missing or has
 * the wrong type. It routes clicks on the date button to nurse_btn_select_ymd. unbind clears those
 * fields and removes the listener.
 */
package com.renlatia.child.fragment.medication;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class MedicationRecordsFragment_ViewBinding implements Unbinder {
  private MedicationRecordsFragment target;

  /**
   * Kept so unbind can remove the click listener from the date button.
   */
  private View view7f09021b;

  @UiThread
  public MedicationRecordsFragment_ViewBinding(final MedicationRecordsFragment target,
      View source) {
    this.target = target;

    View view;
    target.nurse_collect_start = Utils.findRequiredViewAsType(source, R.id.nurse_collect_start, "field 'nurse_collect_start'", TextView.class);
    target.nurse_collect_end = Utils.findRequiredViewAsType(source, R.id.nurse_collect_end, "field 'nurse_collect_end'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_records_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nurse_btn_select_ymd, "method 'nurse_btn_select_ymd'");
    view7f09021b = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens the pickers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nurse_btn_select_ymd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationRecordsFragment target = this.target;
    // Unbinding is allowed only once; because the target has been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nurse_collect_start = null;
    target.nurse_collect_end = null;
    target.myRecyclerView = null;

    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
}
