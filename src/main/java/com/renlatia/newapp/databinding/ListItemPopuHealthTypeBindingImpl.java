/*
 * Fills a health type popup entry from a TypeBean and reports clicks on its name. The setters set
 * bit 0x1 for the listener or 0x2 for the bean, and invalidateAll sets 0x4. executeBindings takes
 * and clears those bits under a lock, writes the item name when the bean or all bit is set, and
 * attaches the click wrapper only on a full invalidation. At click time the callback reads the
 * current listener and bean and calls onTypeClick, so listener changes need no view update.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;

public class ListItemPopuHealthTypeBindingImpl extends ListItemPopuHealthTypeBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings returns two views: 0 the root layout and 1 the name text view, which the private
     * constructor unpacks.
     */
    public ListItemPopuHealthTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPopuHealthTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the bean is observed, so renaming an item after setBean
        // shows only after a new setBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renlatia.newapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the name and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the all-ones start value, so the first pass sees only the all
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after a listener-only change, even though that pass updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for listener or bean fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.renlatia.common.interFace.OnHealthTypeClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.renlatia.common.interFace.OnHealthTypeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so the listener alone triggers no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 joins the 0x4 all bit in the 0x6 mask that gates the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this entry dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.renlatia.common.interFace.OnHealthTypeClickListener listener = mListener;
        com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean bean = mBean;
        // Stays null when the bean is null, and that null is what the name view receives.
        java.lang.String beanItemName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.itemName
                    beanItemName = bean.getItemName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click target is the name text view, not the root layout; clicks elsewhere in the
            // root are not routed to the listener.
            this.tvName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.renlatia.common.interFace.OnHealthTypeClickListener listener = mListener;
        // bean
        com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Only the name view carries the wrapper, so the source id is not checked; with no
        // listener the click is ignored, and a null bean is passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onTypeClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
