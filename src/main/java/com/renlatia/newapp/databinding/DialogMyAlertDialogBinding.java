/*
 * Declares the abstract binding for the dialog_my_alert_dialog layout. It holds the four TextViews
 * of that layout and the alert view model they show. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setViewmodel, which stores mViewmodel and schedules a rebind.
 */
package com.renlatia.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlatia.newapp.R;
import com.renlatia.newapp.widget.MyAlertDialog;

public abstract class DialogMyAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyAlertDialog.AlertDialogViewmodel mViewmodel;

  /**
   * The subclass has already resolved the view references; _localFieldCount sizes the superclass's
   * table of observable registrations.
   */
  protected DialogMyAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable MyAlertDialog.AlertDialogViewmodel viewmodel);

  @Nullable
  public MyAlertDialog.AlertDialogViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogMyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_my_alert_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogMyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_my_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // wherever it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_my_alert_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogMyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_my_alert_dialog, null, false, component);
  }

  public static DialogMyAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMyAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build, so the view should be
    // the root of a dialog_my_alert_dialog inflation.
    return (DialogMyAlertDialogBinding)bind(component, view, R.layout.dialog_my_alert_dialog);
  }
}
