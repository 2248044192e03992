/*
 * Connects ProviActivity to its layout. change_edit_et becomes a TextView field and also calls
 * change_edit_et() when clicked, back_ll calls back_ll(), and info_save_btn calls save(). Each
 * view is required, so a missing id makes the constructor throw.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ProviActivity_ViewBinding implements Unbinder {
  private ProviActivity target;

  private View view7f0900a4;

  private View view7f090061;

  private View view7f09016a;

  public ProviActivity_ViewBinding(ProviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProviActivity_ViewBinding(final ProviActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.change_edit_et, "field 'change_edit_et' and method 'change_edit_et'");
    target.change_edit_et = Utils.castView(view, R.id.change_edit_et, "field 'change_edit_et'", TextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_edit_et();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    // The save button's handler is named save rather than after its id.
    view = Utils.findRequiredView(source, R.id.info_save_btn, "method 'save'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ProviActivity target = this.target;
    // unbind clears the field and all three listeners; a second call throws IllegalStateException
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_edit_et = null;

    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
