/*
 * Binds NursingTodayFragement's record list and date label by id when it is constructed. unbind
 * nulls both fields and throws IllegalStateException if it is called again after the bindings were
 * cleared. This layout has no click binding, so there is no listener to remove.
 */
package com.renlatia.child.fragment.nursing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class NursingTodayFragement_ViewBinding implements Unbinder {
  private NursingTodayFragement target;

  @UiThread
  public NursingTodayFragement_ViewBinding(NursingTodayFragement target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.nursing_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.nurse_today_time = Utils.findRequiredViewAsType(source, R.id.nurse_today_time, "field 'nurse_today_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NursingTodayFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.nurse_today_time = null;
  }
}
