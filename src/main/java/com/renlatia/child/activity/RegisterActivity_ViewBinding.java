/*
 * Connects RegisterActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id, assigns it to the activity's field, and attaches
 * debouncing click listeners that call `verification_btn1` and `register_btn`. It keeps the
 * clicked views so `unbind` can remove the listeners and clear every field it set.
 */
package com.renlatia.child.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;
import com.renlatia.child.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131297114;

  private View view2131296882;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window's decor view, so this form only works after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.register_phone_et = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'register_phone_et'", ClearEditText.class);
    target.regist_password_et = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'regist_password_et'", ClearEditText.class);
    target.verification_et = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verification_et'", EditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", ClearEditText.class);
    // This view is both a bound field and a click target. It is looked up once, cast for the
    // field, and kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.verification_btn, "field 'verification_btn' and method 'verification_btn1'");
    target.verification_btn = Utils.castView(view, R.id.verification_btn, "field 'verification_btn'", Button.class);
    view2131297114 = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verification_btn1();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'register_btn'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_btn();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second `unbind` fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_phone_et = null;
    target.regist_password_et = null;
    target.verification_et = null;
    target.confirm_password = null;
    target.verification_btn = null;

    // Listeners are removed as well as references, so the views no longer hold the activity
    // through these anonymous listeners.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
