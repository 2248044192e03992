/*
 * Connects MimeBindBankCardActivity's bank list, tips text and two clickable rows to the activity.
 * The constructor fills the fields and sets the click listeners. unbind later clears them.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;

public class MimeBindBankCardActivity_ViewBinding implements Unbinder {
  private MimeBindBankCardActivity target;

  private View view7f090061;

  private View view7f090057;

  public MimeBindBankCardActivity_ViewBinding(MimeBindBankCardActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MimeBindBankCardActivity_ViewBinding(final MimeBindBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so a
    // layout change surfaces here rather than as a later null.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_list_recylerview, "field 'myRecyclerView'", LRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
    // The clicked views are kept so unbind can detach their listeners.
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank_card_ll, "method 'add_bank_card_ll'");
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_bank_card_ll();
      }
    });
  }

  @Override
  public void unbind() {
    MimeBindBankCardActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.tvTips = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
