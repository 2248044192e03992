/*
 * Declares the binding for the year-bill list row. It holds the month and status TextViews, the
 * bindable listener and bean, and factory methods that either inflate list_item_year_bill or
 * attach to a view already built from it. The setters are abstract, so the concrete binding
 * decides how a new value marks views for refresh; the getters return whatever was last set.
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

import com.renlatia.common.bean.YearBillBean;
import com.renlatia.newapp.R;
import com.renlatia.newapp.module.account.view.BillListActivity;

public abstract class ListItemYearBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected BillListActivity.OnBillBeanClickListener mListener;

  @Bindable
  protected YearBillBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already looked up by the subclass.
   */
  protected ListItemYearBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMonth, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
    this.tvStatus = tvStatus;
  }

  public abstract void setListener(@Nullable BillListActivity.OnBillBeanClickListener listener);

  public abstract void setBean(@Nullable YearBillBean bean);

  @Nullable
  public YearBillBean getBean() {
    return mBean;
  }

  @Nullable
  public BillListActivity.OnBillBeanClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemYearBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default DataBindingComponent, so binding
    // adapters come from the app-wide component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYearBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params; the row's container adds
    // it later.
    return ViewDataBinding.<ListItemYearBillBinding>inflateInternal(inflater, R.layout.list_item_year_bill, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemYearBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYearBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ListItemYearBillBinding>inflateInternal(inflater, R.layout.list_item_year_bill, null, false, component);
  }

  public static ListItemYearBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemYearBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looking it up by layout id, and casts the result to
    // this abstract type.
    return (ListItemYearBillBinding)bind(component, view, R.layout.list_item_year_bill);
  }
}
