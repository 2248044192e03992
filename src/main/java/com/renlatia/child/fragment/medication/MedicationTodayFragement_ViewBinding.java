/*
 * Assigns the fragment's list view and date label from its layout, failing if either id is missing
 * or has the wrong view type. unbind clears both fields again.
 */
package com.renlatia.child.fragment.medication;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class MedicationTodayFragement_ViewBinding implements Unbinder {
  private MedicationTodayFragement target;

  @UiThread
  public MedicationTodayFragement_ViewBinding(MedicationTodayFragement target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.nurse_today_time = Utils.findRequiredViewAsType(source, R.id.nurse_today_time, "field 'nurse_today_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationTodayFragement target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.nurse_today_time = null;
  }
}
