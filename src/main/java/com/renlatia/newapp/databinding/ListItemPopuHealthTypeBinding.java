/*
 * Describes one entry of the health record type popup list and builds the binding for the
 * list_item_popu_health_type layout. The binding exposes the name text view and holds two bindable
 * variables: a type click listener and the type entry, a TypeBean nested in HealthRecordTypeBean's
 * data. The inflate overloads create the row fresh, with or without a parent. bind attaches to a
 * view already inflated from that layout. Overloads given no component use DataBindingUtil's
 * default component. Filling the name and wiring clicks happen in the concrete subclass.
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

import com.renlatia.common.bean.HealthRecordTypeBean;
import com.renlatia.common.interFace.OnHealthTypeClickListener;
import com.renlatia.newapp.R;

public abstract class ListItemPopuHealthTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected OnHealthTypeClickListener mListener;

  @Bindable
  protected HealthRecordTypeBean.DataBean.TypeBean mBean;

  /**
   * Keeps the name text view found by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemPopuHealthTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Accepts null; the listener type comes from the common interface package, not from the popup
   * class.
   */
  public abstract void setListener(@Nullable OnHealthTypeClickListener listener);

  @Nullable
  public OnHealthTypeClickListener getListener() {
    return mListener;
  }

  /**
   * Accepts null, in which case the entry has no type to show.
   */
  public abstract void setBean(@Nullable HealthRecordTypeBean.DataBean.TypeBean bean);

  @Nullable
  public HealthRecordTypeBean.DataBean.TypeBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the entry is added to root; with a parent but attachToRoot false, only
   * the parent's layout parameters are applied.
   */
  @NonNull
  public static ListItemPopuHealthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPopuHealthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPopuHealthTypeBinding>inflateInternal(inflater, R.layout.list_item_popu_health_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the entry.
   */
  @NonNull
  public static ListItemPopuHealthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPopuHealthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPopuHealthTypeBinding>inflateInternal(inflater, R.layout.list_item_popu_health_type, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_popu_health_type; the overload below binds it against
   * that layout id and casts the result.
   */
  public static ListItemPopuHealthTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemPopuHealthTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPopuHealthTypeBinding)bind(component, view, R.layout.list_item_popu_health_type);
  }
}
