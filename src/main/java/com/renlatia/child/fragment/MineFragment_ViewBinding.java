/*
 * Binds MineFragment's views and click handlers by id under a root view and removes them again on
 * unbind. Four views go into fragment fields. Nine clickable views get debounced listeners that
 * each call one fragment method, and these views are kept in private fields so unbind can detach
 * the listeners. The constructor must finish before unbind is called, and unbind may run only
 * once.
 */
package com.renlatia.child.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the fields and clicks; unbind nulls it to mark the binding as cleared.
   */
  private MineFragment target;

  /**
   * Stored only so unbind can remove the listener; the elder-list row is also assigned to the
   * fragment's home_oldman_ll field.
   */
  private View mimeHomeOldmanLlView;
  private View ivBgView;
  private View mimeSettingLlView;
  private View mimeHistoryBillLlView;
  private View serviceAgreementLlView;
  private View mimeCustomerServiceLlView;
  private View privacyLlView;
  private View mimeStatementLlView;
  private View mimeBankcardLlView;

  /**
   * Every id is required. A missing view, or one of the wrong type, throws with a message naming
   * the affected field or method, and bindings made before that point stay in place.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // This row is both a field and a click target, so it is looked up once, type-checked as a
    // LinearLayout, and given a listener.
    view = Utils.findRequiredView(source, R.id.mime_home_oldman_ll, "field 'home_oldman_ll' and method 'mime_home_oldman_ll'");
    target.home_oldman_ll = Utils.castView(view, R.id.mime_home_oldman_ll, "field 'home_oldman_ll'", LinearLayout.class);
    mimeHomeOldmanLlView = view;
    // The debounced listener drops further clicks until it re-enables itself on the next
    // main-thread pass. It captures target, so the fragment stays reachable until unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_home_oldman_ll();
      }
    });
    // Click-only views are never cast or stored on the fragment; only the listener and the local
    // reference matter.
    view = Utils.findRequiredView(source, R.id.iv_bg, "method 'action_bar_activity_content'");
    ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_bar_activity_content();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_setting_ll, "method 'mime_setting_ll'");
    mimeSettingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_setting_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_history_bill_ll, "method 'startBillListActivity'");
    mimeHistoryBillLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startBillListActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement_ll, "method 'service_agreement_ll'");
    serviceAgreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_agreement_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_customer_service_ll, "method 'mime_customer_service_ll'");
    mimeCustomerServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_customer_service_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_ll, "method 'privacy_ll'");
    privacyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy_ll();
      }
    });
    // The statement and bank-card handlers run their own elder-list check inside the fragment;
    // this binding calls them on every click.
    view = Utils.findRequiredView(source, R.id.mime_statement_ll, "method 'mime_statement_ll'");
    mimeStatementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_statement_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.mime_bankcard_ll, "method 'mime_bankcard_ll'");
    mimeBankcardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mime_bankcard_ll();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a second call, because the first one nulled target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the four field bindings; click-only views were never assigned to the fragment.
    target.tvAccount = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.home_oldman_ll = null;

    // Each listener is removed before its view reference is dropped, so no view can keep calling
    // into the fragment.
    mimeHomeOldmanLlView.setOnClickListener(null);
    mimeHomeOldmanLlView = null;
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    mimeSettingLlView.setOnClickListener(null);
    mimeSettingLlView = null;
    mimeHistoryBillLlView.setOnClickListener(null);
    mimeHistoryBillLlView = null;
    serviceAgreementLlView.setOnClickListener(null);
    serviceAgreementLlView = null;
    mimeCustomerServiceLlView.setOnClickListener(null);
    mimeCustomerServiceLlView = null;
    privacyLlView.setOnClickListener(null);
    privacyLlView = null;
    mimeStatementLlView.setOnClickListener(null);
    mimeStatementLlView = null;
    mimeBankcardLlView.setOnClickListener(null);
    mimeBankcardLlView = null;
  }
}
