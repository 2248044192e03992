/*
 * Connects LoginActivity's fields and click methods to views found under a root view. Five views
 * are bound as fields only, the login button is both field and click target, and the register and
 * forgot-password buttons are click targets only. Each click target keeps a stored view so unbind
 * can detach its listener, and unbind clears every field and listener, once only.
 */
package com.renlatia.child.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296700;

  private View view2131296701;

  private View view2131296702;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root, so every lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.login_phone_et = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'login_phone_et'", EditText.class);
    target.login_psd_et = Utils.findRequiredViewAsType(source, R.id.login_psd_et, "field 'login_psd_et'", EditText.class);
    // Binding goes by view id, not field name: the view with id vmeeting_checkbox fills
    // mycheckBox.
    target.mycheckBox = Utils.findRequiredViewAsType(source, R.id.vmeeting_checkbox, "field 'mycheckBox'", CheckBox.class);
    target.vmeeting_tv1 = Utils.findRequiredViewAsType(source, R.id.vmeeting_tv1, "field 'vmeeting_tv1'", TextView.class);
    target.vmeeting_tv2 = Utils.findRequiredViewAsType(source, R.id.vmeeting_tv2, "field 'vmeeting_tv2'", TextView.class);
    // The login button's id maps to field login_toMain_btn1 and method login_toMain_btn; a lookup
    // fails at bind time if the view is absent or not a Button.
    view = Utils.findRequiredView(source, R.id.login_toMain_btn, "field 'login_toMain_btn1' and method 'login_toMain_btn'");
    target.login_toMain_btn1 = Utils.castView(view, R.id.login_toMain_btn, "field 'login_toMain_btn1'", Button.class);
    view2131296700 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap starts one login
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_toMain_btn();
      }
    });
    // This view's id and its method name differ: the register button calls login_btn.
    view = Utils.findRequiredView(source, R.id.login_toRegister_btn, "method 'login_btn'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_toforgot_btn, "method 'login_toforgot_btn'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_toforgot_btn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phone_et = null;
    target.login_psd_et = null;
    target.mycheckBox = null;
    target.vmeeting_tv1 = null;
    target.vmeeting_tv2 = null;
    // Clearing the fields lets the views be released together with the activity.
    target.login_toMain_btn1 = null;

    // Detaching listeners stops views that outlive the activity from calling back into it.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
