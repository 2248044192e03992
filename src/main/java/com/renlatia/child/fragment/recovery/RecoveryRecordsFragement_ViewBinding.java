/*
 * Connects a RecoveryRecordsFragement to its inflated layout. The constructor looks up the two
 * date labels and the list into the fragment's fields and routes clicks on the date button to
 * nurse_btn_select_ymd; unbind undoes both. The button view is kept only so that unbind can remove
 * its listener.
 */
package com.renlatia.child.fragment.recovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class RecoveryRecordsFragement_ViewBinding implements Unbinder {
  private RecoveryRecordsFragement target;

  private View view7f09021b;

  @UiThread
  public RecoveryRecordsFragement_ViewBinding(final RecoveryRecordsFragement target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time.
    target.nurse_collect_start = Utils.findRequiredViewAsType(source, R.id.nurse_collect_start, "field 'nurse_collect_start'", TextView.class);
    target.nurse_collect_end = Utils.findRequiredViewAsType(source, R.id.nurse_collect_end, "field 'nurse_collect_end'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_records_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nurse_btn_select_ymd, "method 'nurse_btn_select_ymd'");
    view7f09021b = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has handled.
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
    RecoveryRecordsFragement target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nurse_collect_start = null;
    target.nurse_collect_end = null;
    target.myRecyclerView = null;

    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
}
