/*
 * Binds the bill list screen: a name text and a drop arrow that both send clicks to a presenter, a
 * recycler view of YearBillBean items, a refresh layout and an included header. Each setter stores
 * its value, sets its dirty bit and requests a rebind. The data list and state are also observed,
 * so changes inside them set the same bits through onFieldChange. executeBindings snapshots the
 * bits, reruns only the steps whose masks match and ends with the header's own pass. The header
 * shares the presenter and lifecycle owner, and its pending work counts toward hasPendingBindings
 * and invalidateAll.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import com.base.basemodule.Presenter;
import com.renlatia.newapp.BR;

/**
 * Implements the setters with a long bit mask, mDirtyFlags. executeBindings only recomputes the
 * expressions whose bits are set; the flag mapping at the end of the class lists each bit.
 */
public class ActivityBillListBindingImpl extends ActivityBillListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 view slots: the root at 0, bound views at 1 to 4, the included header at 5,
        // and view at 6, which is found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that root slot 0 includes layout_header, stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {5},
            new int[] {com.renlatia.newapp.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renlatia.newapp.R.id.view, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.renlatia.newapp.databinding.ActivityBillListBindingImpl.OnClickListenerImpl mPresenterOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 7-slot array, in the slot order given by the
     * static block.
     */
    public ActivityBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts throw ClassCastException if a slot's view is not of the type the layout declared.
     */
    @SuppressWarnings("unchecked")
    private ActivityBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices into bindings must match the layout's slot order. Local field ids 0 to 2 must
        // match the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.renlatia.newapp.databinding.LayoutHeaderBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags the layout used so mapBindings could find these views.
        this.ivDropArrow.setTag(null);
        // The root is kept only here, because the superclass has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvOldManName.setTag(null);
        // Marks the root view as owned by this binding, so a later binding lookup on it returns
        // this object.
        setRootTag(root);
        // Schedules a first pass in which every expression is evaluated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, drops any bits set earlier, which is fine because 0x40 already
        // selects every step.
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so this one bit forces a
                // full pass.
                mDirtyFlags = 0x40L;
        }
        // The contained header must also be fully rebound.
        header.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this layout's own bits first, then asks the included header.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not use. A value of the wrong type fails on
     * the unchecked cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean>) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (BR.data == variableId) {
            setData((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean>) variable);
        }
        else if (BR.state == variableId) {
            setState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean> ItemBinding) {
        // itemBinding, presenter and refreshListener are not observed. Only a new setter call
        // picks up a change to them.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            // Bit 0x8 appears only in the adapter mask 0x4a, so a new itemBinding only re-sets the
            // recycler adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }
    @Override
    public void setPresenter(Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in mask 0x50, which rebuilds the click listener and passes the presenter
            // to the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> Data) {
        // Observes the list as local field 1 and removes the listener from the previous list, so
        // later content changes reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setState(androidx.databinding.ObservableBoolean State) {
        // Observed as local field 2, so state.set later toggles the arrow drawable without another
        // setState call.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Bit 0x20 is in mask 0x60, which re-applies the refresh and load-more listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header's bindings follow the same lifecycle owner as this
        // layout's.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header, 1 the data list and 2 the state. Any other id is ignored.
                return onChangeHeader((com.renlatia.newapp.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeData((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean>) object, fieldId);
            case 2 :
                return onChangeState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.renlatia.newapp.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; a change to a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> Data, int fieldId) {
        // Same BR._all rule as for the header; a change in the list sets the data bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableBoolean State, int fieldId) {
        // ObservableBoolean reports its changes as BR._all, so a state.set call lands here and
        // sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change made during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the whole pass works on one consistent set of values, even
        // if a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean> itemBinding = mItemBinding;
        Presenter presenter = mPresenter;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> data = mData;
        androidx.databinding.ObservableBoolean state = mState;
        android.view.View.OnClickListener presenterOnViewClickAndroidViewViewOnClickListener = null;
        boolean stateGet = false;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener refreshListener = mRefreshListener;
        android.graphics.drawable.Drawable ivDropArrowDrawable = null;

        // One listener instance is reused and retargeted at the current presenter. With a null
        // presenter the listener stays null, which clears the click handlers.
        if ((dirtyFlags & 0x50L) != 0) {
            if (presenter != null) {
                // read (presenter)::onViewClick
                presenterOnViewClickAndroidViewViewOnClickListener = (((mPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (mPresenterOnViewClickAndroidViewViewOnClickListener = new com.renlatia.newapp.databinding.ActivityBillListBindingImpl.OnClickListenerImpl()) : mPresenterOnViewClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // Example: setState alone leaves 0x4, and 0x4 & 0x44 = 0x4, so the arrow is recomputed
        // while the listener and adapter steps are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
                // A null state reads as false, giving the down arrow.
                if (state != null) {
                    // read state.get()
                    stateGet = state.get();
                }
            if ((dirtyFlags & 0x44L) != 0) {
                if (stateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
                ivDropArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDropArrow.getContext(), ((stateGet) ? (com.renlatia.newapp.R.drawable.ic_drop_arrow_up) : (com.renlatia.newapp.R.drawable.ic_drop_arrow_down)));
        }
        // Nonzero only for a listener change or a full pass. For example, a data-only pass gives
        // 0x2 & 0x60 = 0.
        long refreshListenerFlags = dirtyFlags & 0x60L;

        // Clicks on the arrow and the name go to presenter.onViewClick with the clicked view.
        if ((dirtyFlags & 0x50L) != 0) {
            // The header gets the same presenter as the click listeners, including null.
            this.header.setPresenter(presenter);
            this.ivDropArrow.setOnClickListener(presenterOnViewClickAndroidViewViewOnClickListener);
            this.tvOldManName.setOnClickListener(presenterOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Uses the same 0x44 mask as the computation above, so the drawable applied here is
            // always the one just computed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDropArrow, ivDropArrowDrawable);
        }
        // Runs only on a full invalidation, so this setup is not repeated on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.renlatia.newapp.databinding.RecyclerviewBinding.closeDefaultAnima(this.recyclerview, true);
            com.renlatia.newapp.databinding.SmartRefreshlayoutBinding.setSmartRefreshLayout(this.refreshLayout, true);
        }
        // Mask 0x4a is data (0x2), itemBinding (0x8) or a full pass (0x40). Either change re-sets
        // the adapter with both current values.
        if ((dirtyFlags & 0x4aL) != 0) {
            // Passing null for the adapter, item ids, view holder factory and differ config leaves
            // those choices to BindingRecyclerViewAdapters.setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), (me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean>)data, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.renlatia.common.bean.YearBillBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.renlatia.common.bean.YearBillBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.renlatia.common.bean.YearBillBean>)null);
        }
        if (refreshListenerFlags != 0) {
            // A null listener is passed through as it is.
            com.renlatia.newapp.databinding.SmartRefreshlayoutBinding.setOnRefreshLoadMoreListener(this.refreshLayout, refreshListener);
        }
        // The header's pending bindings run after this layout's own bindings.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks go to. executeBindings replaces it through setValue on each
         * pass that changes the presenter.
         */
        private Presenter value;
        /**
         * Returns null for a null presenter, so no listener holding null is ever installed.
         */
        public OnClickListenerImpl setValue(Presenter value) {
            this.value = value;
            // Returns this for a non-null presenter, so the installed listener always has a
            // presenter to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view, so the presenter can tell the arrow from the name text.
            this.value.onViewClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): data
        flag 2 (0x4L): state
        flag 3 (0x8L): itemBinding
        flag 4 (0x10L): presenter
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): all bindings (set by invalidateAll)
        flag 7 (0x80L): state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
        flag 8 (0x100L): state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
    flag mapping end*/
}
