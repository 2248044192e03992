/*
 * Connects a dialog layout to three variables: an observable countdown, one click listener and a
 * card-info object. Each setter marks what changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and updates only the views
 * that the set bits affect. The countdown sets the text and enabled state of the get-code button.
 * The card-info fields fill four edit texts, and inverse listeners copy what the user types back
 * into that same object. Every read or write of mDirtyFlags happens under this binding's lock.
 */
package com.renlatia.child.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlatia.child.BR;
import com.renlatia.child.R;

/**
 * Dirty bits: 0x1 is countdown, 0x2 is listener, 0x4 is card info and 0x8 is a full rebind. Masks
 * in executeBindings combine them, so 0xb means countdown, listener or full, 0x9 means countdown
 * or full, 0xa means listener or full, and 0xc means card info or full.
 */
public class DialogBindCardBindingImpl extends DialogBindCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views found by id into slots 8 to 16 of the bindings array. Slots 0 to 7 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv_perfix, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv5, 14);
        sViewsWithIds.put(R.id.tv6, 15);
        sViewsWithIds.put(R.id.tv7, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, which the private
        // constructor indexes by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setCountDown
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags on the bound views once mapping has found them, so the views do
        // not keep them.
        this.btnGetCode.setTag(null);
        this.btnSubmit.setTag(null);
        this.edtCardNumber.setTag(null);
        this.edtCardOwner.setTag(null);
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x8 alone is part of every
                // mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three variable ids handled here. A value of the wrong type
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.countDown == variableId) {
            setCountDown((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.cardinfo == variableId) {
            setCardinfo((com.renlatia.child.view.BindCardDialogFragment.CardInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountDown(@Nullable androidx.databinding.ObservableInt CountDown) {
        // Moves observation to the new ObservableInt, so a later set() on it comes back through
        // onFieldChange with local id 0. A null value only drops the old registration.
        updateRegistration(0, CountDown);
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCardinfo(@Nullable com.renlatia.child.view.BindCardDialogFragment.CardInfoBean Cardinfo) {
        this.mCardinfo = Cardinfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the countdown, is observed here. Any other local id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(androidx.databinding.ObservableInt CountDown, int fieldId) {
        // ObservableInt.set() notifies with field id 0, so each tick of the countdown sets the 0x1
        // bit and causes a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during binding sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt countDown = mCountDown;
        android.view.View.OnClickListener listener = mListener;
        com.renlatia.child.view.BindCardDialogFragment.CardInfoBean cardinfo = mCardinfo;
        int countDownGet = 0;
        boolean countDownGetInt60 = false;
        boolean btnGetCodeEnabled = false;
        java.lang.String btnGetCodeText = null;
        java.lang.String cardinfoName = null;
        java.lang.String cardinfoPhone = null;
        java.lang.String cardinfoCardnumber = null;
        java.lang.String cardinfoCode = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Runs when the countdown, the listener or everything is dirty. A null countdown leaves
        // countDownGet at 0, so the button is treated as counting.
        if ((dirtyFlags & 0xbL) != 0) {
            if (countDown != null) {
                // read countDown.get()
                countDownGet = countDown.get();
            }
            if (listener != null) {
                // A single wrapper instance is reused across rebinds and only has its target
                // replaced.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null listener, so the click targets below receive
                // null and their listeners are cleared.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }

            // read countDown.get() == 60
            countDownGetInt60 = (countDownGet) == (60);

            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= countDownGetInt60 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(countDownGetInt60) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The button is enabled only when the count equals exactly 60. For example, 60 enables
            // it, while 59 or 0 disables it.
            btnGetCodeEnabled = countDownGetInt60;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // When cardinfo is null, all four strings stay null and the edit texts are set to null
            // text.
            if (cardinfo != null) {
                cardinfoName = cardinfo.name;
                cardinfoPhone = cardinfo.phone;
                cardinfoCardnumber = cardinfo.cardnumber;
                cardinfoCode = cardinfo.code;
            }
        }
        // The 0x40 bit is set only when the count is not 60, so a count of 42 gives the text
        // "42s".
        if ((dirtyFlags & 0x40L) != 0) {
            // read countDown.get()+"s"
            btnGetCodeText = countDownGet + "s";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (countDownGetInt60) {
                // A count of 60 replaces the countdown text with this fixed label.
                btnGetCodeText = "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            }
        }
        else {
            // When neither the countdown nor a full rebind is dirty, the text is not used, because
            // the setText below is skipped as well.
            btnGetCodeText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnGetCode.setEnabled(btnGetCodeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, btnGetCodeText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Sets the listener and also makes the button clickable only while it is enabled. At a
            // count of 42 it neither responds nor shows as clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnGetCode, listenerOnClickAndroidViewViewOnClickListener, btnGetCodeEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The submit and close views share the one wrapper, and a view's own click tells them
            // apart in the listener.
            this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // avoids resetting the cursor while an inverse listener is writing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardNumber, cardinfoCardnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardOwner, cardinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, cardinfoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, cardinfoPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on a full rebind, which covers the first binding, and
            // not on later card-info changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCardNumber, null, null, null, edtCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCardOwner, null, null, null, edtCardOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, null, null, null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, edtPhoneandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only when a real listener is given, so callers can pass the result straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance was handed out, because setValue
            // returns null instead of this for a null value.
            this.value.onClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Cardinfo.cardnumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCardNumber);
            // localize variables for thread safety
            com.renlatia.child.view.BindCardDialogFragment.CardInfoBean cardinfoJavaLangObjectNull = mCardinfo;
            // cardinfo != null
            boolean cardinfoJavaLangObjectNull_1 = false;

            // Reads the current cardinfo at the moment of the edit, so typing after setCardinfo
            // writes into the new object. Typing with no cardinfo is ignored.
            cardinfoJavaLangObjectNull = mCardinfo;
            cardinfoJavaLangObjectNull_1 = (cardinfoJavaLangObjectNull) != (null);
            if (cardinfoJavaLangObjectNull_1) {
                cardinfoJavaLangObjectNull.cardnumber = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCardOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Cardinfo.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCardOwner);
            // localize variables for thread safety
            com.renlatia.child.view.BindCardDialogFragment.CardInfoBean cardinfoJavaLangObjectNull = mCardinfo;
            // cardinfo != null
            boolean cardinfoJavaLangObjectNull_1 = false;

            cardinfoJavaLangObjectNull = mCardinfo;
            cardinfoJavaLangObjectNull_1 = (cardinfoJavaLangObjectNull) != (null);
            if (cardinfoJavaLangObjectNull_1) {
                cardinfoJavaLangObjectNull.name = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Cardinfo.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            com.renlatia.child.view.BindCardDialogFragment.CardInfoBean cardinfoJavaLangObjectNull = mCardinfo;
            // cardinfo != null
            boolean cardinfoJavaLangObjectNull_1 = false;

            cardinfoJavaLangObjectNull = mCardinfo;
            cardinfoJavaLangObjectNull_1 = (cardinfoJavaLangObjectNull) != (null);
            if (cardinfoJavaLangObjectNull_1) {
                cardinfoJavaLangObjectNull.code = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Cardinfo.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            com.renlatia.child.view.BindCardDialogFragment.CardInfoBean cardinfoJavaLangObjectNull = mCardinfo;
            // cardinfo != null
            boolean cardinfoJavaLangObjectNull_1 = false;

            cardinfoJavaLangObjectNull = mCardinfo;
            cardinfoJavaLangObjectNull_1 = (cardinfoJavaLangObjectNull) != (null);
            if (cardinfoJavaLangObjectNull_1) {
                cardinfoJavaLangObjectNull.phone = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
