/*
 * Looks up six views of a ServiceDetailsActivity by id and stores them in its fields, then clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  private ServiceDetailsActivity target;

  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.backLl = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    // Bound as a plain View, so no type check is made.
    target.detilView = Utils.findRequiredView(source, R.id.detil_view, "field 'detilView'");
    target.billDetilTime = Utils.findRequiredViewAsType(source, R.id.bill_detil_time, "field 'billDetilTime'", TextView.class);
    target.billDetilName = Utils.findRequiredViewAsType(source, R.id.bill_detil_name, "field 'billDetilName'", TextView.class);
    target.billDetilAmout = Utils.findRequiredViewAsType(source, R.id.bill_detil_amout, "field 'billDetilAmout'", TextView.class);
    target.billDetilAmout1 = Utils.findRequiredViewAsType(source, R.id.bill_detil_amout1, "field 'billDetilAmout1'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // Nulling target first makes unbind one-shot, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLl = null;
    target.detilView = null;
    target.billDetilTime = null;
    target.billDetilName = null;
    target.billDetilAmout = null;
    target.billDetilAmout1 = null;
  }
}
