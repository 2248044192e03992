/*
 * Binds one row view. It shows a name string from a HomeOldManListBean in tvName and passes taps
 * on tvName, with the current bean, to an OnOldManClickListener. Each setter stores its variable,
 * sets that variable's dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views those bits affect. Clicks go through the
 * OnClickListener built in the constructor, which calls back into _internalCallbackOnClick, so the
 * listener and bean are read when the tap happens, not when the row was bound.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.generated.callback.OnClickListener;

public class ListItemPopuListBindingImpl extends ListItemPopuListBinding implements com.renlatia.newapp.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemPopuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for two bound views: index 0 is the LinearLayout root and
        // index 1 is the name TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPopuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers so the views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Sets the initial-bind bit 0x4 so the first executeBindings attaches the click handler
        // and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x4 and the 0x6
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so a new binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.renlatia.newapp.widget.OldManListPopuWindow.OnOldManClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.renlatia.common.bean.HomeOldManListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.renlatia.newapp.widget.OldManListPopuWindow.OnOldManClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x1 lies outside both the 0x6 and 0x4 masks, so changing only the
            // listener updates no view; the click path reads mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBean(@Nullable com.renlatia.common.bean.HomeOldManListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside the lock means a setter running at the same time leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlatia.newapp.widget.OldManListPopuWindow.OnOldManClickListener listener = mListener;
        com.renlatia.common.bean.HomeOldManListBean bean = mBean;
        java.lang.String beanGet姓名 = null;

        // Mask 0x6 means the bean changed or a full rebind is due; with a null bean the text stays
        // null, which clears tvName.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.get姓名()
                    beanGet姓名 = bean.get姓名();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvName.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGet姓名);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.renlatia.newapp.widget.OldManListPopuWindow.OnOldManClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // bean
        com.renlatia.common.bean.HomeOldManListBean bean = mBean;



        // A tap with no listener set is ignored; the bean passed on may still be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(bean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
