/*
 * Connects ResetPasswordActivity's three bound views and three click methods to the views in its
 * layout. The constructor looks up the eye icon and both password fields by id and assigns them to
 * the activity. It attaches debouncing listeners to the back, eye-toggle and submit views and
 * keeps those views so `unbind` can detach the listeners and clear the activity's fields.
 */
package com.renlatia.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view2131296353;

  private View view2131296574;

  private View view2131296424;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.newPassword_et = Utils.findRequiredViewAsType(source, R.id.newPassword_et, "field 'newPassword_et'", EditText.class);
    target.againPassword_et = Utils.findRequiredViewAsType(source, R.id.againPassword_et, "field 'againPassword_et'", EditText.class);
    // These click-only views are not stored on the activity. They are kept here solely so their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_ll, "method 'forgot_ll'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psd_btn, "method 'change_psd_btn'");
    view2131296424 = view;
    // Debouncing drops a rapid second tap, which keeps the submit request from going out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_psd_btn();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call throw instead of clearing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_eye = null;
    target.newPassword_et = null;
    target.againPassword_et = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
