/*
 * Fills the list dialog's recycler view from an observed list of ListData entries and an item
 * binding. Setting either variable, or a change inside the observed list, sets a dirty bit and
 * requests a rebind. The next executeBindings clears the bits and hands the current list and item
 * binding to BindingRecyclerViewAdapters.setAdapter. The constructor's invalidateAll makes sure
 * the first pass always installs the adapter.
 */
package com.renlatia.newapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.renlatia.newapp.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Dirty bits: 0x1 is datas, 0x2 is binding and 0x4 is a full invalidation. Any set bit rebuilds
 * the adapter on the next pass.
 */
public class DialogListFragmentBindingImpl extends DialogListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view with no includes or ids, so index 0 of the result is the RecyclerView
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag the layout used so mapBindings could find the recycler view.
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass reaches setAdapter even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces earlier bits; 0x4 alone still selects the one adapter step.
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
        if (BR.datas == variableId) {
            setDatas((androidx.databinding.ObservableList<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData>) variable);
        }
        else if (BR.binding == variableId) {
            setBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatas(@Nullable androidx.databinding.ObservableList<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData> Datas) {
        // Observes the list as local field 0 and drops the listener on the previous list.
        updateRegistration(0, Datas);
        this.mDatas = Datas;
        synchronized(this) {
            // With the 0x7 mask in executeBindings, this bit alone is enough to rebuild the
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datas);
        super.requestRebind();
    }
    public void setBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData> Binding) {
        // Not registered, so changes made inside the ItemBinding after this call trigger no
        // rebind.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the list, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDatas((androidx.databinding.ObservableList<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(androidx.databinding.ObservableList<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData> Datas, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; other ids return false.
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
        // Snapshots the bits and clears them under the lock, so a change made during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData> datas = mDatas;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.newapp.module.account.view.MyListDialogFragment.ListData> binding = mBinding;
        // Mask 0x7 covers all three bits. Example: setBinding alone leaves 0x2, and 0x2 & 0x7 =
        // 0x2, so setAdapter runs with the current list too.
        if ((dirtyFlags & 0x7L) != 0) {
            // Null list or binding values are passed through as they are. The null adapter, ids,
            // factory and differ config leave those choices to setAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, binding, datas, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datas
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
