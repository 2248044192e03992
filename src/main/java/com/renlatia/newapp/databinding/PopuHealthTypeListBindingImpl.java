/*
 * Concrete binding for popu_health_type_list that records which inputs changed in a bit mask and
 * applies them to the RecyclerView on the next rebind. setDatas and setBinding each store their
 * value, set their bit, notify listeners and request a rebind. setDatas also registers the list
 * under local field 0, so a whole-list change reported through onFieldChange sets the same bit.
 * executeBindings reads and clears the mask under the lock. If any of the three bits is set, it
 * installs a binding adapter on the RecyclerView from the current item binding and list.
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

public class PopuHealthTypeListBindingImpl extends PopuHealthTypeListBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings collects only the one bound RecyclerView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopuHealthTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 makes mapBindings return a one-slot array whose element 0 is the RecyclerView
        // passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopuHealthTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives exactly one observable slot, index 0, which setDatas uses
        // for the list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the marker tag the layout left on the RecyclerView now that it is mapped, then
        // tags the root so the binding can be found from that view.
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings configures the adapter even if neither
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits. Nothing is lost,
                // because 0x4 alone still passes the 0x7 test in executeBindings and both current
                // values are read there.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters write it under.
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
        // Dispatches on the BR id. Any id other than datas or binding leaves the variables
        // untouched and returns false.
        if (BR.datas == variableId) {
            // Unchecked cast: a value of the wrong type throws ClassCastException here or later
            // when it is used.
            setDatas((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean>) variable);
        }
        else if (BR.binding == variableId) {
            setBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatas(@Nullable me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean> Datas) {
        // Moves the slot 0 observer from the previous list to the new one, so later whole-list
        // notifications reach onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, Datas);
        this.mDatas = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datas);
        // Schedules executeBindings instead of binding right away, so several setter calls in a
        // row lead to one pass.
        super.requestRebind();
    }
    public void setBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean> Binding) {
        // The ItemBinding is not observed, so only its dirty bit is set and later changes inside
        // it do not trigger a rebind.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the list, is ever registered. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeDatas((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean> Datas, int fieldId) {
        // Only a BR._all notification marks the list dirty and returns true. Any other field id
        // returns false and leaves the mask unchanged.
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
            // Copies and clears the mask inside the lock. A setter that runs while binding is
            // under way then sets its bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean> datas = mDatas;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.renlatia.common.bean.HealthRecordTypeBean.DataBean.TypeBean> binding = mBinding;
        // 0x7 covers datas (0x1), binding (0x2) and invalidateAll (0x4). For example, a mask of
        // 0x2 after setBinding alone still rebuilds the adapter using both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null for the adapter, item ids, view holder factory and differ config leaves
            // those choices to BindingRecyclerViewAdapters.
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
