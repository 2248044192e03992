/*
 * Describes the month header row of the bill list and builds the binding for the
 * list_item_bill_month layout. It holds two bindable variables, a click listener and the bill
 * data, and exposes no view fields. The only bound view is the root, which the subclass keeps
 * private. The inflate overloads create the row fresh, with or without a parent. bind attaches to
 * a view already inflated from that layout. Overloads given no component use DataBindingUtil's
 * default component. Updating the row from the variables happens in the concrete subclass.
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

import com.renlatia.common.bean.BillBean;
import com.renlatia.newapp.R;
import com.renlatia.newapp.module.account.view.BillCheckActivity;

public abstract class ListItemBillMonthBinding extends ViewDataBinding {
  @Bindable
  protected BillCheckActivity.OnBillItemClick mListener;

  @Bindable
  protected BillBean mBean;

  /**
   * Takes only the component, root and local field count, since there are no named child views to
   * keep.
   */
  protected ListItemBillMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the listener type is the same bill item click interface used by the plain bill
   * row.
   */
  public abstract void setListener(@Nullable BillCheckActivity.OnBillItemClick listener);

  @Nullable
  public BillCheckActivity.OnBillItemClick getListener() {
    return mListener;
  }

  /**
   * Accepts null; the same BillBean type as the plain bill row supplies the month and the
   * selection flag here.
   */
  public abstract void setBean(@Nullable BillBean bean);

  @Nullable
  public BillBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the row is added to root; with a parent but attachToRoot false, only
   * the parent's layout parameters are applied.
   */
  @NonNull
  public static ListItemBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBillMonthBinding>inflateInternal(inflater, R.layout.list_item_bill_month, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row anywhere.
   */
  @NonNull
  public static ListItemBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBillMonthBinding>inflateInternal(inflater, R.layout.list_item_bill_month, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_bill_month; the overload below binds against that
   * layout id and casts the result.
   */
  public static ListItemBillMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemBillMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBillMonthBinding)bind(component, view, R.layout.list_item_bill_month);
  }
}
