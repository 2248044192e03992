/*
 * Binds the ten detail text views of OlamanDetailedActivity into its fields and routes the back
 * row's clicks to back_ll, and unbind reverses both. The lookups run against the given root view,
 * and each one throws at construction if its id is missing or the view has another type. Only the
 * back row view is kept here, because it is the only view that gets a listener. unbind works once
 * per binding and throws on a second call.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class OlamanDetailedActivity_ViewBinding implements Unbinder {
  private OlamanDetailedActivity target;

  private View backLlView;

  @UiThread
  public OlamanDetailedActivity_ViewBinding(OlamanDetailedActivity target) {
    // Binds against the window decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OlamanDetailedActivity_ViewBinding(final OlamanDetailedActivity target, View source) {
    this.target = target;

    View view;
    // These are plain field lookups with no listeners, so unbind only has to null them on the
    // activity.
    target.oldman_detail_intype = Utils.findRequiredViewAsType(source, R.id.oldman_detail_intype, "field 'oldman_detail_intype'", TextView.class);
    target.oldman_detail_person = Utils.findRequiredViewAsType(source, R.id.oldman_detail_person, "field 'oldman_detail_person'", TextView.class);
    target.oldman_detail_diseases = Utils.findRequiredViewAsType(source, R.id.oldman_detail_diseases, "field 'oldman_detail_diseases'", TextView.class);
    target.oldman_detail_orgName = Utils.findRequiredViewAsType(source, R.id.oldman_detail_orgName, "field 'oldman_detail_orgName'", TextView.class);
    target.oldman_detail_leval = Utils.findRequiredViewAsType(source, R.id.oldman_detail_leval, "field 'oldman_detail_leval'", TextView.class);
    target.oldman_detail_relation = Utils.findRequiredViewAsType(source, R.id.oldman_detail_relation, "field 'oldman_detail_relation'", TextView.class);
    target.oldman_detail_tel = Utils.findRequiredViewAsType(source, R.id.oldman_detail_tel, "field 'oldman_detail_tel'", TextView.class);
    target.oldman_detail_idNum = Utils.findRequiredViewAsType(source, R.id.oldman_detail_idNum, "field 'oldman_detail_idNum'", TextView.class);
    target.oldman_detail_sex = Utils.findRequiredViewAsType(source, R.id.oldman_detail_sex, "field 'oldman_detail_sex'", TextView.class);
    target.oldman_detail_name = Utils.findRequiredViewAsType(source, R.id.oldman_detail_name, "field 'oldman_detail_name'", TextView.class);
    // The back row gets no activity field, only a debounced listener that calls back_ll, which
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OlamanDetailedActivity target = this.target;
    // The target is read into a local and the field is nulled, so a repeated unbind hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views, and any later use of them in the activity
    // will hit null.
    target.oldman_detail_intype = null;
    target.oldman_detail_person = null;
    target.oldman_detail_diseases = null;
    target.oldman_detail_orgName = null;
    target.oldman_detail_leval = null;
    target.oldman_detail_relation = null;
    target.oldman_detail_tel = null;
    target.oldman_detail_idNum = null;
    target.oldman_detail_sex = null;
    target.oldman_detail_name = null;

    // The back row's listener holds the activity, so it is removed before the stored view
    // reference is dropped.
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
