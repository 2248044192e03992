/*
 * Connects PersonalInformationActivity to its layout. Five required text and image views are
 * stored in the activity's fields, and five rows are wired to the click methods through
 * ButterKnife's DebouncingOnClickListener, which drops a click that follows another too closely.
 * Each clickable view is kept in its own field so unbind() can remove its listener and drop the
 * reference.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View view2131296724;

  private View view2131296729;

  private View view2131296717;

  private View view2131296716;

  private View view2131296353;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches for the ids under the window's decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or belongs to a view of another type. The
    // quoted text names the field in that error.
    target.mime_address = Utils.findRequiredViewAsType(source, R.id.mime_address, "field 'mime_address'", TextView.class);
    target.mime_area = Utils.findRequiredViewAsType(source, R.id.mime_area, "field 'mime_area'", TextView.class);
    target.mime_phone = Utils.findRequiredViewAsType(source, R.id.mime_phone, "field 'mime_phone'", TextView.class);
    target.mime_nickname = Utils.findRequiredViewAsType(source, R.id.mime_nickname, "field 'mime_nickname'", TextView.class);
    target.mime_head_img = Utils.findRequiredViewAsType(source, R.id.mime_head_img, "field 'mime_head_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mime_head_rl, "method 'mime_head_rl'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_head_rl();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_name_rl, "method 'mime_name_rl'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_name_rl();
      }
    });
    // mime_adrres_rl and mime_address_rl are separate ids bound to separate methods, and they open
    // different screens. Swapping them would send the user to the wrong screen.
    view = Utils.findRequiredView(source, R.id.mime_adrres_rl, "method 'mime_adrres_rl'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_adrres_rl();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_address_rl, "method 'mime_address_rl'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_address_rl();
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
    // A second call throws IllegalStateException, because the first call clears target.
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to views after unbinding. The
    // listeners are removed below so the views no longer refer back to target.
    target.mime_address = null;
    target.mime_area = null;
    target.mime_phone = null;
    target.mime_nickname = null;
    target.mime_head_img = null;

    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
