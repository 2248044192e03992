/*
 * Connects ActivityDetilesActivity's annotated TextView fields and its back_ll click handler to
 * the views in its layout. The constructor looks up each view by id and stores it in the matching
 * field. It also attaches a click listener to back_ll that calls the activity's method. unbind
 * undoes both steps and drops the link to the activity, and it may run only once per binding.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ActivityDetilesActivity_ViewBinding implements Unbinder {
  private ActivityDetilesActivity target;

  /**
   * Keeps the back_ll view so that unbind can remove the listener attached to it.
   */
  private View view2131296353;

  public ActivityDetilesActivity_ViewBinding(ActivityDetilesActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetilesActivity_ViewBinding(final ActivityDetilesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error if the id is missing from the layout or the view is
    // not a TextView; the quoted text names the field in that error.
    target.subject_tv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subject_tv'", TextView.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.personnel_tv = Utils.findRequiredViewAsType(source, R.id.personnel_tv, "field 'personnel_tv'", TextView.class);
    target.goods_tv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goods_tv'", TextView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.introduction_tv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introduction_tv'", TextView.class);
    target.propaganda_tv = Utils.findRequiredViewAsType(source, R.id.propaganda_tv, "field 'propaganda_tv'", TextView.class);
    target.matters_needing_tv = Utils.findRequiredViewAsType(source, R.id.matters_needing_tv, "field 'matters_needing_tv'", TextView.class);
    target.process_tv = Utils.findRequiredViewAsType(source, R.id.process_tv, "field 'process_tv'", TextView.class);
    // back_ll is only a click target, so no field receives it; the local view is kept in
    // view2131296353 for unbind.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    view2131296353 = view;
    // The debouncing listener ignores a click that arrives right after another handled click, so a
    // quick double tap calls back_ll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetilesActivity target = this.target;
    // target is nulled straight after this check, so a second unbind finds null here and throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_tv = null;
    target.unit_tv = null;
    target.time_tv = null;
    target.personnel_tv = null;
    target.goods_tv = null;
    target.contact_tv = null;
    target.phone_tv = null;
    target.introduction_tv = null;
    target.propaganda_tv = null;
    target.matters_needing_tv = null;
    target.process_tv = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
