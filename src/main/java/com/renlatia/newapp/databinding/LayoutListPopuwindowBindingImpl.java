/*
 * Keeps the RecyclerView's adapter in step with the data list and the item binding. setData
 * registers the list on slot 0 and sets bit 0x1, and setBinding sets bit 0x2. A later BR._all
 * notification from the registered list sets 0x1 again, and each of these paths requests a rebind.
 * executeBindings then passes the current item binding and list to
 * BindingRecyclerViewAdapters.setAdapter whenever any of its three bits is set.
 */
package com.renlatia.newapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.renlatia.newapp.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutListPopuwindowBindingImpl extends LayoutListPopuwindowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or includes: both views are found by binding tag, with the container in
        // slot 0 and the recyclerview in slot 1.
        sViewsWithIds = null;
    }

    public LayoutListPopuwindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListPopuwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the data list, registered on slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit 0x4, so the first pass calls setAdapter even if
        // neither variable was set, passing null for both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Accepts BR.binding and BR.data; any other id returns false and nothing is stored.
        if (BR.binding == variableId) {
            setBinding((ItemBinding<com.renlatia.common.bean.HomeOldManListBean>) variable);
        }
        else if (BR.data == variableId) {
            setData((ObservableList<com.renlatia.common.bean.HomeOldManListBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable ItemBinding<com.renlatia.common.bean.HomeOldManListBean> Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ObservableList<com.renlatia.common.bean.HomeOldManListBean> Data) {
        // Registration happens here, before the field is stored, rather than in executeBindings.
        // Passing null drops the listener on the previous list.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableList<com.renlatia.common.bean.HomeOldManListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ObservableList<com.renlatia.common.bean.HomeOldManListBean> Data, int fieldId) {
        // A notification carrying BR._all marks the list dirty and returns true, so the superclass
        // requests a rebind; any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding binding = mBinding;
        androidx.databinding.ObservableList data = mData;

        // 0x7 covers data, binding and invalidate-all, so changing only the item binding still
        // passes the current list again. The four nulls supply no custom adapter, item ids, view
        // holder factory or differ config.
        if ((dirtyFlags & 0x7L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerview, binding, data, (BindingRecyclerViewAdapter) null,
                        (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                        (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
