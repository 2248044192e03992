/*
 * Describes one entry of the old-man list popup and builds the binding for the list_item_popu_list
 * layout. The binding exposes the name text view and holds two bindable variables: the popup's
 * click listener and a HomeOldManListBean entry. The inflate overloads create the entry fresh,
 * with or without a parent. bind attaches to a view already inflated from that layout. Overloads
 * given no component use DataBindingUtil's default component. The setters are abstract, so filling
 * the name and handling clicks belong to the concrete subclass.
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

import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.R;
import com.renlatia.newapp.widget.OldManListPopuWindow;

public abstract class ListItemPopuListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected OldManListPopuWindow.OnOldManClickListener mListener;

  @Bindable
  protected HomeOldManListBean mBean;

  /**
   * Keeps the name text view found in the inflated layout and passes the local field count on to
   * ViewDataBinding.
   */
  protected ListItemPopuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Accepts null; the listener type is the click interface declared inside OldManListPopuWindow.
   */
  public abstract void setListener(@Nullable OldManListPopuWindow.OnOldManClickListener listener);

  @Nullable
  public OldManListPopuWindow.OnOldManClickListener getListener() {
    return mListener;
  }

  /**
   * Accepts null, in which case there is no entry to show.
   */
  public abstract void setBean(@Nullable HomeOldManListBean bean);

  @Nullable
  public HomeOldManListBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the entry is added to root; with a parent but attachToRoot false, only
   * the parent's layout parameters are applied.
   */
  @NonNull
  public static ListItemPopuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPopuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPopuListBinding>inflateInternal(inflater, R.layout.list_item_popu_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the entry anywhere.
   */
  @NonNull
  public static ListItemPopuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPopuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPopuListBinding>inflateInternal(inflater, R.layout.list_item_popu_list, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_popu_list; the overload below binds it against that
   * layout id and casts the result to this type.
   */
  public static ListItemPopuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemPopuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPopuListBinding)bind(component, view, R.layout.list_item_popu_list);
  }
}
