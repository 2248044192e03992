/*
 * Connects each bound TextView field of HealthTodayFragment to its view in the inflated layout by
 * resource ID, and takes those references back on unbind. The constructor does all lookups at
 * once, so a fragment is either fully bound or the constructor throws. unbind then nulls every
 * field and marks the binding as cleared, so it can run only once.
 */
package com.renlatia.child.fragment.health;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class HealthTodayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses it as the flag for whether clearing
   * has already happened.
   */
  private HealthTodayFragment target;

  public HealthTodayFragment_ViewBinding(HealthTodayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not a TextView;
    // the quoted field description is used in that error message.
    target.blood_oxygen_tx = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_tx, "field 'blood_oxygen_tx'", TextView.class);
    target.blood_oxygen_creat_time_tx = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_creat_time_tx, "field 'blood_oxygen_creat_time_tx'", TextView.class);
    target.blood_oxygen_pressure_tx = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_pressure_tx, "field 'blood_oxygen_pressure_tx'", TextView.class);
    // The field name and the resource ID differ here; the ID given is the one actually looked up.
    target.blood_pressure_creat_time_tx = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_pressure_creat_time_tx, "field 'blood_pressure_creat_time_tx'", TextView.class);
    target.blood_temperature_tx = Utils.findRequiredViewAsType(source, R.id.blood_temperature_tx, "field 'blood_temperature_tx'", TextView.class);
    target.blood_temperature_crateTime_tx = Utils.findRequiredViewAsType(source, R.id.blood_temperature_crateTime_tx, "field 'blood_temperature_crateTime_tx'", TextView.class);
    target.blood_pulserate_tx = Utils.findRequiredViewAsType(source, R.id.blood_pulserate_tx, "field 'blood_pulserate_tx'", TextView.class);
    target.blood_pulserate_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.blood_pulserate_creatTime_tx, "field 'blood_pulserate_creatTime_tx'", TextView.class);
    target.heart_rate_tx = Utils.findRequiredViewAsType(source, R.id.heart_rate_tx, "field 'heart_rate_tx'", TextView.class);
    target.heart_rate_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.heart_rate_creatTime_tx, "field 'heart_rate_creatTime_tx'", TextView.class);
    target.weight_tx = Utils.findRequiredViewAsType(source, R.id.weight_tx, "field 'weight_tx'", TextView.class);
    target.weight_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.weight_creatTime_tx, "field 'weight_creatTime_tx'", TextView.class);
    target.height_tx = Utils.findRequiredViewAsType(source, R.id.height_tx, "field 'height_tx'", TextView.class);
    target.height_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.height_creatTime_tx, "field 'height_creatTime_tx'", TextView.class);
    target.postprandial_blood_sugar_tx = Utils.findRequiredViewAsType(source, R.id.postprandial_blood_sugar_tx, "field 'postprandial_blood_sugar_tx'", TextView.class);
    target.postprandial_blood_sugar_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.postprandial_blood_sugar_creatTime_tx, "field 'postprandial_blood_sugar_creatTime_tx'", TextView.class);
    target.fbg_tx = Utils.findRequiredViewAsType(source, R.id.fbg_tx, "field 'fbg_tx'", TextView.class);
    target.fbg_creatTime_tx = Utils.findRequiredViewAsType(source, R.id.fbg_creatTime_tx, "field 'fbg_creatTime_tx'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthTodayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binder counts as cleared even
    // while the nulling below is still running.
    this.target = null;

    // Nulling drops the fragment's references to the views; any later setNullData or updaterData
    // call on this fragment would then hit null fields.
    target.blood_oxygen_tx = null;
    target.blood_oxygen_creat_time_tx = null;
    target.blood_oxygen_pressure_tx = null;
    target.blood_pressure_creat_time_tx = null;
    target.blood_temperature_tx = null;
    target.blood_temperature_crateTime_tx = null;
    target.blood_pulserate_tx = null;
    target.blood_pulserate_creatTime_tx = null;
    target.heart_rate_tx = null;
    target.heart_rate_creatTime_tx = null;
    target.weight_tx = null;
    target.weight_creatTime_tx = null;
    target.height_tx = null;
    target.height_creatTime_tx = null;
    target.postprandial_blood_sugar_tx = null;
    target.postprandial_blood_sugar_creatTime_tx = null;
    target.fbg_tx = null;
    target.fbg_creatTime_tx = null;
  }
}
