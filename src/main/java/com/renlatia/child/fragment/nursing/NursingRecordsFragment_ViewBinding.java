/*
 * Connects NursingRecordsFragment to its inflated layout. The constructor finds the two date
 * labels and the record list by id and stores them in the fragment's fields. It also attaches a
 * debouncing click listener to the date button that calls nurse_btn_select_ymd. unbind undoes all
 * of this by nulling the fields and removing the listener, and it can run only once.
 */
package com.renlatia.child.fragment.nursing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class NursingRecordsFragment_ViewBinding implements Unbinder {
  private NursingRecordsFragment target;

  /**
   * Keeps the date button so that unbind can remove its click listener.
   */
  private View view2131296795;

  @UiThread
  public NursingRecordsFragment_ViewBinding(final NursingRecordsFragment target, View source) {
    this.target = target;

    View view;
    target.nurse_collect_start = Utils.findRequiredViewAsType(source, R.id.nurse_collect_start, "field 'nurse_collect_start'", TextView.class);
    target.nurse_collect_end = Utils.findRequiredViewAsType(source, R.id.nurse_collect_end, "field 'nurse_collect_end'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_records_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nurse_btn_select_ymd, "method 'nurse_btn_select_ymd'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final constructor parameter, so the click still reaches this fragment.
        target.nurse_btn_select_ymd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NursingRecordsFragment target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nurse_collect_start = null;
    target.nurse_collect_end = null;
    target.myRecyclerView = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
  }
}
