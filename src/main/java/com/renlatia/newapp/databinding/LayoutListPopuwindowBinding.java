/*
 * Declares the abstract binding for the layout_list_popuwindow layout: a container LinearLayout
 * around a RecyclerView. It has two bindable variables, an ObservableList of HomeOldManListBean
 * rows and the ItemBinding used for each row. The static factories inflate or bind with that
 * layout id and default to DataBindingUtil.getDefaultComponent(). The subclass implements both
 * setters and hands both values to the RecyclerView together.
 */
package com.renlatia.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class LayoutListPopuwindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bindable as BR.data; the subclass registers this list as an observable, so changes to it can
   * cause a rebind.
   */
  @Bindable
  protected ObservableList<HomeOldManListBean> mData;

  /**
   * Bindable as BR.binding. Unlike mData it is not registered, so only setBinding triggers a
   * rebind for it.
   */
  @Bindable
  protected ItemBinding<HomeOldManListBean> mBinding;

  /**
   * The subclass passes 1 for _localFieldCount: one slot, for the data list.
   */
  protected LayoutListPopuwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerview = recyclerview;
  }

  public abstract void setData(@Nullable ObservableList<HomeOldManListBean> data);

  @Nullable
  public ObservableList<HomeOldManListBean> getData() {
    return mData;
  }

  public abstract void setBinding(@Nullable ItemBinding<HomeOldManListBean> binding);

  @Nullable
  public ItemBinding<HomeOldManListBean> getBinding() {
    return mBinding;
  }

  @NonNull
  public static LayoutListPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_popuwindow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListPopuwindowBinding>inflateInternal(inflater, R.layout.layout_list_popuwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_popuwindow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListPopuwindowBinding>inflateInternal(inflater, R.layout.layout_list_popuwindow, null, false, component);
  }

  public static LayoutListPopuwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutListPopuwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_list_popuwindow inflation; the layout id tells bind
    // which binding class to build.
    return (LayoutListPopuwindowBinding)bind(component, view, R.layout.layout_list_popuwindow);
  }
}
