/*
 * Connects ForgotPasswordActivity's fields and click methods to views found under a root view. The
 * two buttons serve twice, as fields the activity writes to during the countdown and as click
 * targets, so each is found once, cast to Button and given a listener; the back row is only a
 * click target. unbind undoes both the field assignments and the listeners, and may run only once.
 */
package com.renlatia.child.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131296576;

  private View view2131296786;

  private View view2131296353;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The window's decor view is the root, so every lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.verification_et = Utils.findRequiredViewAsType(source, R.id.verification_et, "field 'verification_et'", EditText.class);
    // The description names both uses so a missing view is reported with its field and its method.
    view = Utils.findRequiredView(source, R.id.get_verification_btn, "field 'get_verification_btn' and method 'get_verification_btn'");
    // castView fails if the found view is not a Button, matching the declared field type.
    target.get_verification_btn = Utils.castView(view, R.id.get_verification_btn, "field 'get_verification_btn'", Button.class);
    // Kept so unbind can detach this listener later; the EditText fields need no such reference
    // since they have no listeners.
    view2131296576 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap sends one SMS
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get_verification_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released together with the activity.
    target.phone_et = null;
    target.verification_et = null;
    target.get_verification_btn = null;
    target.next_btn = null;

    // Listeners are removed from the stored views, one per bound click method.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
