/*
 * Binds the views of NewIncreasedOldmanActivity's layout into the activity's fields, routes clicks
 * to its handler methods, and undoes both in unbind. The constructor looks up three edit fields,
 * two labels, the save button and three clickable rows under one root view. The save button and
 * the sex row are stored on the activity and also get click listeners, while the back row and the
 * relation row only get listeners. Each clickable view is also kept here so unbind can detach its
 * listener. unbind may run only once per binding.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class NewIncreasedOldmanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws instead of clearing fields
   * twice.
   */
  private NewIncreasedOldmanActivity target;

  private View saveBtnView;

  private View sexLlView;

  private View backLlView;

  private View sexRelationLlView;

  @UiThread
  public NewIncreasedOldmanActivity_ViewBinding(NewIncreasedOldmanActivity target) {
    // Binds against the activity's whole window decor view, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIncreasedOldmanActivity_ViewBinding(final NewIncreasedOldmanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout change fails here at construction rather than on first
    // use.
    target.sexTx = Utils.findRequiredViewAsType(source, R.id.new_increased_sex_tx, "field 'sexTx'", TextView.class);
    target.sexRelationTx = Utils.findRequiredViewAsType(source, R.id.new_increased_relation_tv, "field 'sexRelationTx'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.new_increased_name_et, "field 'nameEt'", EditText.class);
    target.idNumEt = Utils.findRequiredViewAsType(source, R.id.new_increased_idNum_et, "field 'idNumEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.new_increased_tel_et, "field 'telEt'", EditText.class);
    // The save button needs both a field and a click handler, so it is found once, cast for the
    // field, kept for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.new_increased_save_btn, "field 'btnSave' and method 'new_increased_save_btn'");
    target.btnSave = Utils.castView(view, R.id.new_increased_save_btn, "field 'btnSave'", Button.class);
    saveBtnView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread posts its
    // reset, so a fast double tap on save reaches new_increased_save_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_increased_save_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_increased_sex_ll, "field 'new_increased_sex_ll' and method 'new_increased_sex_ll'");
    target.new_increased_sex_ll = Utils.castView(view, R.id.new_increased_sex_ll, "field 'new_increased_sex_ll'", LinearLayout.class);
    sexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_increased_sex_ll();
      }
    });
    // The back row only routes clicks; the activity keeps no field for it, which is why unbind
    // clears no target field for it.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_increased_sexRelation_ll, "method 'new_increased_sexRelation_ll'");
    sexRelationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_increased_sexRelation_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIncreasedOldmanActivity target = this.target;
    // Guards against a double unbind; the target is read into a local first because the field is
    // nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexTx = null;
    target.sexRelationTx = null;
    target.nameEt = null;
    target.idNumEt = null;
    target.telEt = null;
    target.btnSave = null;
    target.new_increased_sex_ll = null;

    // Removing the listeners drops the anonymous click objects, which hold the activity, from the
    // views before the view references are cleared.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    sexLlView.setOnClickListener(null);
    sexLlView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    sexRelationLlView.setOnClickListener(null);
    sexRelationLlView = null;
  }
}
