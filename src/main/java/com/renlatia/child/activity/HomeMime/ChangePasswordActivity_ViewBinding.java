/*
 * Connects ChangePasswordActivity to its views. Four fields are looked up as typed views, and
 * three clickable views route to forgot_ll, back_ll and change_psd_btn through debouncing
 * listeners. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches a given root. unbind must run once. It clears the target first, so a
 * second call throws IllegalStateException, and then it nulls the four fields and detaches and
 * drops the three listeners.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View forgotLlView;

  private View backLlView;

  private View changePsdBtnView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so a layout without any
    // of these four views fails at bind time.
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.oldPassword_et = Utils.findRequiredViewAsType(source, R.id.oldPassword_et, "field 'oldPassword_et'", EditText.class);
    target.newPassword_et = Utils.findRequiredViewAsType(source, R.id.newPassword_et, "field 'newPassword_et'", EditText.class);
    target.againPassword_et = Utils.findRequiredViewAsType(source, R.id.againPassword_et, "field 'againPassword_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_ll, "method 'forgot_ll'");
    forgotLlView = view;
    // The debouncing listener drops clicks that follow too soon after an accepted one, which
    // limits repeated taps on each of the three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psd_btn, "method 'change_psd_btn'");
    changePsdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_psd_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_eye = null;
    target.oldPassword_et = null;
    target.newPassword_et = null;
    target.againPassword_et = null;

    forgotLlView.setOnClickListener(null);
    forgotLlView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    changePsdBtnView.setOnClickListener(null);
    changePsdBtnView = null;
  }
}
