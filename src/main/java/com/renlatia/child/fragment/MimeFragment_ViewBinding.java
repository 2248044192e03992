/*
 * Connects MimeFragment to its inflated layout. The constructor looks up three display views and
 * stores them in the fragment's fields, then looks up eight clickable views, routing each click to
 * the fragment method of the same name and keeping each view in a field of its own. unbind undoes
 * all of this and may run once; a second call throws.
 */
package com.renlatia.child.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class MimeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private MimeFragment target;

  /**
   * One field per clickable view, kept only so unbind can later remove its listener; display views
   * are not kept here because the fragment holds them.
   */
  private View view2131296282;
  private View view2131296633;
  private View view2131296626;
  private View view2131296783;
  private View view2131296622;
  private View view2131296733;
  private View view2131296635;
  private View view2131296620;

  @UiThread
  public MimeFragment_ViewBinding(final MimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // putting the quoted description in the message, so a layout change that drops one of these
    // ids fails here at bind time.
    target.mime_phone_tv = Utils.findRequiredViewAsType(source, R.id.mime_phone_tv, "field 'mime_phone_tv'", TextView.class);
    target.mime_name_tv = Utils.findRequiredViewAsType(source, R.id.mime_name_tv, "field 'mime_name_tv'", TextView.class);
    target.mime_head_img = Utils.findRequiredViewAsType(source, R.id.mime_head_img, "field 'mime_head_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_bar_activity_content, "method 'action_bar_activity_content'");
    view2131296282 = view;
    // ButterKnife's debouncing listener ignores a click arriving before the previous one has been
    // handled, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.action_bar_activity_content();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_setting_ll, "method 'mime_setting_ll'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mime_setting_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_home_oldman_ll, "method 'mime_home_oldman_ll'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mime_home_oldman_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement_ll, "method 'service_agreement_ll'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.service_agreement_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_customer_service_ll, "method 'mime_customer_service_ll'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mime_customer_service_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_ll, "method 'privacy_ll'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.privacy_ll();
      }
    });
    // The statement and bank-card handlers run their customerId check in the fragment; this
    // binding forwards every click unconditionally.
    view = Utils.findRequiredView(source, R.id.mime_statement_ll, "method 'mime_statement_ll'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mime_statement_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_bankcard_ll, "method 'mime_bankcard_ll'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mime_bankcard_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above rejects any later call.
    this.target = null;

    target.mime_phone_tv = null;
    target.mime_name_tv = null;
    target.mime_head_img = null;

    // Removing listeners matters because each anonymous listener holds the fragment through
    // target, which would keep it reachable from the views.
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
