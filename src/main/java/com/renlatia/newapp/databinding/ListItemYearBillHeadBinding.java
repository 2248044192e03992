/*
 * Declares the binding for the year-bill header row: one tvYear TextView, a bindable YearBillBean,
 * and ways to inflate list_item_year_bill_head or bind a view already built from it. setBean is
 * abstract, so the concrete binding marks tvYear for refresh; getBean returns the last value set.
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

public abstract class ListItemYearBillHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYear;

  @Bindable
  protected YearBillBean mBean;

  /**
   * tvYear arrives already looked up by the concrete binding.
   */
  protected ListItemYearBillHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYear = tvYear;
  }

  public abstract void setBean(@Nullable YearBillBean bean);

  @Nullable
  public YearBillBean getBean() {
    return mBean;
  }

  @NonNull
  public static ListItemYearBillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, so binding adapters come from the app-wide component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYearBillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only provides layout params.
    return ViewDataBinding.<ListItemYearBillHeadBinding>inflateInternal(inflater, R.layout.list_item_year_bill_head, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemYearBillHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemYearBillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ListItemYearBillHeadBinding>inflateInternal(inflater, R.layout.list_item_year_bill_head, null, false, component);
  }

  public static ListItemYearBillHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemYearBillHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, by layout id, and casts the result to this abstract
    // type.
    return (ListItemYearBillHeadBinding)bind(component, view, R.layout.list_item_year_bill_head);
  }
}
