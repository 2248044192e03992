/*
 * Describes one bill list row and builds the binding for the list_item_bill layout. The binding
 * exposes three text views, for amount, name and time, and holds two bindable variables: a row
 * click listener and the bill data. The inflate overloads either inflate the layout fresh,
 * optionally with a parent, or use bind to attach to a view already inflated from that layout. Any
 * overload given no component falls back to DataBindingUtil's default component. The setters are
 * abstract, so filling views and handling clicks happen in the concrete subclass.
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

import com.renlatia.common.bean.BillBean;
import com.renlatia.newapp.R;
import com.renlatia.newapp.module.account.view.BillCheckActivity;

public abstract class ListItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BillCheckActivity.OnBillItemClick mListener;

  @Bindable
  protected BillBean mBean;

  /**
   * Receives the text views the subclass found in the inflated layout, in the order amount, name,
   * time, and keeps them final; the local field count goes straight to ViewDataBinding.
   */
  protected ListItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * A null listener is accepted; the declared type is the bill screen's item click interface.
   */
  public abstract void setListener(@Nullable BillCheckActivity.OnBillItemClick listener);

  @Nullable
  public BillCheckActivity.OnBillItemClick getListener() {
    return mListener;
  }

  /**
   * Accepts null, in which case the row has no bill to show.
   */
  public abstract void setBean(@Nullable BillBean bean);

  @Nullable
  public BillBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with a parent but attachToRoot
   * false, the parent still supplies the layout parameters without the row being added.
   */
  @NonNull
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBillBinding>inflateInternal(inflater, R.layout.list_item_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBillBinding>inflateInternal(inflater, R.layout.list_item_bill, null, false, component);
  }

  /**
   * Expects a view that was inflated from list_item_bill, since the overload below binds it
   * against that layout id and casts the result.
   */
  public static ListItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBillBinding)bind(component, view, R.layout.list_item_bill);
  }
}
