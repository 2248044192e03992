/*
 * Wires a SettingActivity to its layout: the constructor finds the phone text view and four
 * clickable views, and keeps each clickable view so unbind can later detach its listener. Each
 * click goes through a debouncing listener that calls the matching activity method. Unbind is
 * meant to run once after construction; it clears the activity's field and every listener, and a
 * second call throws.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f090061;

  private View view7f0900a7;

  private View view7f0900a9;

  private View view7f0901b9;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method in the error raised when the id is missing
    // from source, so a layout change fails here at bind time.
    target.set_phone_tv = Utils.findRequiredViewAsType(source, R.id.set_phone_tv, "field 'set_phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_rl, "method 'change_phone_rl'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_phone_rl();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psd_ll, "method 'change_psd_ll'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_psd_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_ll, "method 'log_out_ll'");
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.log_out_ll();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and then nulled before any cleanup, so a repeated unbind fails on the
    // check below instead of clearing twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_phone_tv = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
  }
}
