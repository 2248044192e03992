/*
 * Declares the abstract data-binding type for the activity_main2 layout. It holds final references
 * to the layout's container, content frame, an image view and five bottom-tab text views, plus two
 * bindable variables: a Presenter and an ObservableInt tab index. Static inflate and bind
 * factories create or attach an instance through ViewDataBinding, and all of them resolve to
 * R.layout.activity_main2. The overloads without a component pass DataBindingUtil's default
 * component. Setters are abstract, so a subclass decides how a new value reaches the views, while
 * the getters return the stored fields.
 */
package com.renlatia.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.base.basemodule.Presenter;
import com.renlatia.child.R;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Holds the selected tab index as an observable wrapper, so a change to the int inside it can be
   * watched and not only a swap of the wrapper.
   */
  @Bindable
  protected ObservableInt mBottomTabSelectedIndex;

  /**
   * The superclass receives the binding component, the root view and the count of observable local
   * fields; each view reference is then assigned once and cannot change afterwards.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, FrameLayout flContent, ImageView iv1, TextView tvAnnouncement,
      TextView tvCalendar, TextView tvHome, TextView tvMessage, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flContent = flContent;
    this.iv1 = iv1;
    this.tvAnnouncement = tvAnnouncement;
    this.tvCalendar = tvCalendar;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBottomTabSelectedIndex(@Nullable ObservableInt bottomTabSelectedIndex);

  @Nullable
  public ObservableInt getBottomTabSelectedIndex() {
    return mBottomTabSelectedIndex;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main2; when attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main2; the cast relies on the base bind
    // returning a binding for that layout id.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
