/*
 * Declares the binding for the list dialog's recycler view. It holds the item list and item layout
 * variables and the static inflate and bind entry points; DialogListFragmentBindingImpl supplies
 * the setters. The inflate overloads without a component fall through to the deprecated ones using
 * DataBindingUtil's default component, which call inflateInternal with
 * R.layout.dialog_list_fragment.
 */
package com.renlatia.newapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.newapp.R;
import com.renlatia.newapp.module.account.view.MyListDialogFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the dialog_list_fragment layout: the recycler view of MyListDialogFragment, fed from
 * the list of entries and the item layout. The setters are abstract so the implementation can set
 * dirty flags and schedule a rebind.
 */
public abstract class DialogListFragmentBinding extends ViewDataBinding {
  /**
   * The layout's root view. The Impl fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The list is observed, so adding or clearing entries rebinds without calling setDatas again.
   */
  @Bindable
  protected ObservableList<MyListDialogFragment.ListData> mDatas;

  /**
   * Set only through setBinding and null until then.
   */
  @Bindable
  protected ItemBinding<MyListDialogFragment.ListData> mBinding;

  /**
   * The local field count is the number of observed objects; the Impl passes 1, for the item list.
   */
  protected DialogListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * The implementation registers the list for change events as well as storing it.
   */
  public abstract void setDatas(@Nullable ObservableList<MyListDialogFragment.ListData> datas);

  @Nullable
  public ObservableList<MyListDialogFragment.ListData> getDatas() {
    return mDatas;
  }

  /**
   * This value is not observed, so only a new setBinding call updates the adapter.
   */
  public abstract void setBinding(@Nullable ItemBinding<MyListDialogFragment.ListData> binding);

  @Nullable
  public ItemBinding<MyListDialogFragment.ListData> getBinding() {
    return mBinding;
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot true the new view is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<DialogListFragmentBinding>inflateInternal(inflater, R.layout.dialog_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<DialogListFragmentBinding>inflateInternal(inflater, R.layout.dialog_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of a dialog_list_fragment layout.
   */
  public static DialogListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a DialogListFragmentBinding.
    return (DialogListFragmentBinding)bind(component, view, R.layout.dialog_list_fragment);
  }
}
