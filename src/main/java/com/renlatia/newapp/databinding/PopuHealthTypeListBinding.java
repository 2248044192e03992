/*
 * Declares the binding for the popu_health_type_list layout. It exposes the layout's RecyclerView
 * and holds two bindable variables: a diff-aware list of health record type items, and the
 * ItemBinding that maps each item to its row layout. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.popu_health_type_list, and uses the
 * default binding component when none is passed. The setters are abstract, so a concrete subclass
 * decides how a new list or item binding is recorded and pushed to the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.common.bean.HealthRecordTypeBean;
import com.renlatia.newapp.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public abstract class PopuHealthTypeListBinding extends ViewDataBinding {
  /**
   * The layout's RecyclerView, handed in once by the constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Item list shown in the RecyclerView. It is null until setDatas is called.
   */
  @Bindable
  protected DiffObservableList<HealthRecordTypeBean.DataBean.TypeBean> mDatas;

  /**
   * Decides which row layout and variable each item is bound with. It is null until setBinding is
   * called.
   */
  @Bindable
  protected ItemBinding<HealthRecordTypeBean.DataBean.TypeBean> mBinding;

  protected PopuHealthTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setDatas(@Nullable DiffObservableList<HealthRecordTypeBean.DataBean.TypeBean> datas);

  @Nullable
  public DiffObservableList<HealthRecordTypeBean.DataBean.TypeBean> getDatas() {
    return mDatas;
  }

  public abstract void setBinding(@Nullable ItemBinding<HealthRecordTypeBean.DataBean.TypeBean> binding);

  @Nullable
  public ItemBinding<HealthRecordTypeBean.DataBean.TypeBean> getBinding() {
    return mBinding;
  }

  @NonNull
  public static PopuHealthTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so these overloads behave the same apart from the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopuHealthTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<PopuHealthTypeListBinding>inflateInternal(inflater, R.layout.popu_health_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopuHealthTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopuHealthTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<PopuHealthTypeListBinding>inflateInternal(inflater, R.layout.popu_health_type_list, null, false, component);
  }

  public static PopuHealthTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopuHealthTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by matching it against this layout id, and casts the shared
    // result to this type.
    return (PopuHealthTypeListBinding)bind(component, view, R.layout.popu_health_type_list);
  }
}
