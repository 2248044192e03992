/*
 * Connects a RecoveryTodayFragement to its inflated layout by looking up the list and the date
 * label into the fragment's fields. Each lookup throws if the id is missing or the view has
 * another type. unbind clears both fields and throws if it is called a second time.
 */
package com.renlatia.child.fragment.recovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class RecoveryTodayFragement_ViewBinding implements Unbinder {
  private RecoveryTodayFragement target;

  @UiThread
  public RecoveryTodayFragement_ViewBinding(RecoveryTodayFragement target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.nurse_today_time = Utils.findRequiredViewAsType(source, R.id.nurse_today_time, "field 'nurse_today_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryTodayFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.nurse_today_time = null;
  }
}
