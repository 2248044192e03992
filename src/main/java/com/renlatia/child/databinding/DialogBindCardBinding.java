/*
 * Declares the abstract data-binding type for the dialog_bind_card layout. It holds final
 * references to its two buttons, four edit fields, a close icon and nine text views. It also has
 * three bindable variables: an ObservableInt countdown, a click listener and a
 * BindCardDialogFragment.CardInfoBean. Static inflate and bind factories obtain an instance for
 * R.layout.dialog_bind_card through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. Setters are abstract, and getters return the protected fields.
 */
package com.renlatia.child.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renlatia.child.R;
import com.renlatia.child.view.BindCardDialogFragment;

public abstract class DialogBindCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtCardOwner;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvPerfix;

  @NonNull
  public final TextView tvTips;

  /**
   * An ObservableInt, so a binding can follow changes to the count itself and not only a swap of
   * the wrapper; it is null until set.
   */
  @Bindable
  protected ObservableInt mCountDown;

  /**
   * A single listener held for the whole layout; how it is attached to views is left to the
   * concrete setter.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Card details bean whose type is declared in BindCardDialogFragment; it is null until set.
   */
  @Bindable
  protected BindCardDialogFragment.CardInfoBean mCardinfo;

  /**
   * Views arrive in the order the parameters list them and are each stored once; _localFieldCount
   * tells the base class how many observable variables a subclass may register.
   */
  protected DialogBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, Button btnSubmit, EditText edtCardNumber, EditText edtCardOwner,
      EditText edtCode, EditText edtPhone, ImageView ivClose, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvPerfix,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.edtCardNumber = edtCardNumber;
    this.edtCardOwner = edtCardOwner;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvPerfix = tvPerfix;
    this.tvTips = tvTips;
  }

  public abstract void setCountDown(@Nullable ObservableInt countDown);

  @Nullable
  public ObservableInt getCountDown() {
    return mCountDown;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setCardinfo(@Nullable BindCardDialogFragment.CardInfoBean cardinfo);

  @Nullable
  public BindCardDialogFragment.CardInfoBean getCardinfo() {
    return mCardinfo;
  }

  @NonNull
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<DialogBindCardBinding>inflateInternal(inflater, R.layout.dialog_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogBindCardBinding>inflateInternal(inflater, R.layout.dialog_bind_card, null, false, component);
  }

  public static DialogBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from dialog_bind_card, passing that layout id to the
    // base bind.
    return (DialogBindCardBinding)bind(component, view, R.layout.dialog_bind_card);
  }
}
