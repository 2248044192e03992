/*
 * Connects MimeChangeHeadActivity's avatar image, edit box, explanation text and title to its
 * fields, and routes three clicks to its methods. The avatar image is both a field and a click
 * target. unbind clears the fields and detaches every listener, and may be called only once.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class MimeChangeHeadActivity_ViewBinding implements Unbinder {
  private MimeChangeHeadActivity target;

  private View view7f0900a5;

  private View view7f09016a;

  private View view7f090061;

  public MimeChangeHeadActivity_ViewBinding(MimeChangeHeadActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MimeChangeHeadActivity_ViewBinding(final MimeChangeHeadActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is looked up once, then cast into the field and given a click listener, so
    // both uses refer to the same view.
    view = Utils.findRequiredView(source, R.id.change_img, "field 'change_img' and method 'change_img'");
    target.change_img = Utils.castView(view, R.id.change_img, "field 'change_img'", ImageView.class);
    view7f0900a5 = view;
    // Debouncing drops a second click that arrives right after the first, which keeps save from
    // being sent twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_img();
      }
    });
    target.change_edit_et = Utils.findRequiredViewAsType(source, R.id.change_edit_et, "field 'change_edit_et'", EditText.class);
    target.shuoming_et = Utils.findRequiredViewAsType(source, R.id.shuoming_et, "field 'shuoming_et'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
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
    MimeChangeHeadActivity target = this.target;
    // Calling unbind again throws, which exposes a double unbind instead of hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_img = null;
    target.change_edit_et = null;
    target.shuoming_et = null;
    target.title_tv = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach a
    // target whose fields are already null.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
