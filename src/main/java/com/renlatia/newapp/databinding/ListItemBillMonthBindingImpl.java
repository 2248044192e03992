/*
 * Shows a month header: the root text view shows the bean's month followed by a fixed suffix. Its
 * right-hand arrow points up while the bean's isSelected flag is true and down otherwise. Unlike
 * the plain bill row, this binding watches that ObservableBoolean, so toggling it redraws the
 * arrow without another setBean call. Setters and the watched field set bits in mDirtyFlags;
 * executeBindings takes and clears them and refreshes only the parts whose bits are set. Clicks on
 * the row pass the current bean to the listener.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.R;

public class ListItemBillMonthBindingImpl extends ListItemBillMonthBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings returns a single entry, the root TextView, which carries the text, the arrow and
     * the click listener.
     */
    public ListItemBillMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemBillMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the bean's isSelected observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renlatia.newapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all bit, beside 0x1 for isSelected, 0x2 for the listener and 0x4
                // for the bean. Mask 0xc gates the text and 0xd gates the arrow.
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
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.BillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x2 is in neither mask, so changing the listener updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renlatia.common.bean.BillBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit 0x4 is in both masks, so a new bean refreshes both the text and the
            // arrow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelected(androidx.databinding.ObservableBoolean BeanIsSelected, int fieldId) {
        // Reacts only to a whole-object change, which is how ObservableBoolean reports set.
        // Returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps any bit set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick listener = mListener;
        com.renlatia.common.bean.BillBean bean = mBean;
        java.lang.String beanMonthJavaLangStringValueMonth = null;
        boolean beanIsSelectedGet = false;
        androidx.databinding.ObservableBoolean beanIsSelected = null;
        android.graphics.drawable.Drawable mboundView0DrawableRight = null;

        // When only bit 0x1 is set the inner text block is skipped, so a toggle of isSelected
        // recomputes the arrow and leaves the month text alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null bean or a null month, string concatenation yields the word null followed
            // by the suffix.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read bean.month followed by the month suffix
                    beanMonthJavaLangStringValueMonth = (bean != null ? bean.getMonth() : null) + "\u6708";
            }


                if (bean != null) {
                    // read bean.isSelected
                    beanIsSelected = bean.getIsSelected();
                }

            // Registering on every pass moves the subscription to the current bean's observable.
            // With no bean or no isSelected, nothing is watched and the arrow points down.
            updateRegistration(0, beanIsSelected);


                if (beanIsSelected != null) {
                    // read bean.isSelected.get()
                    beanIsSelectedGet = beanIsSelected.get();
                }
            // Bits 0x10 and 0x20 only record the chosen arrow in the local copy and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read bean.isSelected.get() ? R.drawable.ic_drop_arrow_up : R.drawable.ic_drop_arrow_down
                mboundView0DrawableRight = AppCompatResources.getDrawable(mboundView0.getContext(), beanIsSelectedGet ? R.drawable.ic_drop_arrow_up : R.drawable.ic_drop_arrow_down);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView0, mboundView0DrawableRight);
        }
        // The click wrapper never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanMonthJavaLangStringValueMonth);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.renlatia.common.bean.BillBean bean = mBean;
        // listener
        com.renlatia.newapp.module.account.view.BillCheckActivity.OnBillItemClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The source id is not checked since the root is the only click source. A missing listener
        // makes the click a no-op, and a null bean is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onBillItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
