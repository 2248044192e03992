/*
 * Declares the binding for one row of the list dialog: the bean and click listener it shows and
 * forwards, plus the inflate and bind entry points. The concrete setters are in
 * DialogListItemBindingImpl. The overloads without a component use DataBindingUtil's default
 * component and inflate or bind R.layout.dialog_list_item.
 */
package com.renlatia.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlatia.newapp.R;
import com.renlatia.newapp.module.account.view.MyListDialogFragment;

/**
 * Binding for R.layout.dialog_list_item, one entry of MyListDialogFragment. The layout has no view
 * exposed as a field; only the bean and clickListener variables are reachable.
 */
public abstract class DialogListItemBinding extends ViewDataBinding {
  /**
   * The Impl shows this bean's itemName as the row text and passes the bean to the click listener.
   */
  @Bindable
  protected MyListDialogFragment.ListData mBean;

  /**
   * This is read at click time, not during binding.
   */
  @Bindable
  protected MyListDialogFragment.OnListDataClick mClickListener;

  /**
   * The Impl passes 0 local fields, so nothing inside the bean or listener is observed.
   */
  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks the row dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable MyListDialogFragment.ListData bean);

  @Nullable
  public MyListDialogFragment.ListData getBean() {
    return mBean;
  }

  /**
   * The implementation stores the listener, which is read on each tap.
   */
  public abstract void setClickListener(@Nullable MyListDialogFragment.OnListDataClick clickListener);

  @Nullable
  public MyListDialogFragment.OnListDataClick getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // view.
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent; the caller, such as a list adapter, must attach the view.
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, component);
  }

  /**
   * The view must be the root of a dialog_list_item layout.
   */
  public static DialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a DialogListItemBinding.
    return (DialogListItemBinding)bind(component, view, R.layout.dialog_list_item);
  }
}
