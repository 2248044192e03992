/*
 * Binds one row of the list dialog to a single TextView that is also the root. setBean and
 * setClickListener store their values and set dirty bits. executeBindings writes the bean's
 * itemName into the text when the bean changes, and installs the row's click callback once, on a
 * full pass. A tap then goes to _internalCallbackOnClick, which reads the current bean and
 * listener at that moment and forwards the bean.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;

/**
 * One entry of the list dialog: the entry's itemName is the row text, and a tap on the row passes
 * the current bean to the clickListener. Bits: 0x1 is the bean, 0x2 the clickListener and 0x4 a
 * full rebind.
 */
public class DialogListItemBindingImpl extends DialogListItemBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback6;

    public DialogListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot with no includes or ids, so index 0 is the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so a change inside the bean needs
        // another setBean call to show.
        super(bindingComponent, root, 0
            );
        // The root itself is the bound TextView.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.renlatia.newapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first pass installs the click callback and sets the text, which is null
        // while there is no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces earlier bits; 0x4 alone selects both steps in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.renlatia.newapp.module.account.view.MyListDialogFragment.OnListDataClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so the row text is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.renlatia.newapp.module.account.view.MyListDialogFragment.OnListDataClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the new listener takes effect because it is
            // read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there are never field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made during the pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData bean = mBean;
        java.lang.String beanItemName = null;

        // Example: setBean alone leaves 0x1, and 0x1 & 0x5 = 0x1, so the text is refreshed but the
        // click listener is not reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves beanItemName null, so the text is set to null.
                if (bean != null) {
                    // read bean.itemName
                    beanItemName = bean.getItemName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Runs on a bean change or a full pass, with the name read above.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData bean = mBean;
        // clickListener
        com.renlatia.newapp.module.account.view.MyListDialogFragment.OnListDataClick clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A tap before any listener is set does nothing. The bean may still be null and is passed
        // on as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // Only one callback exists, so sourceId is not checked.
            clickListener.onListDataClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
