/*
 * Connects the bill-check layout's views to its seven variables through a bit set, mDirtyFlags.
 * Each setter stores its value, sets one bit and requests a rebind. The observable values (year,
 * total, data and state) are also registered in local field slots, so that later changes inside
 * them reach onFieldChange and set the same bits. executeBindings takes and clears the flags under
 * the lock. It first computes only the derived values whose input bits are set, namely the date
 * text, the total text, the list-dependent visibility, the arrow drawable and a shared click
 * listener. It then writes those values to the views and finally runs the header's own pending
 * work. Bit 0x100, set by invalidateAll, matches every mask, so one pass after it refreshes
 * everything.
 */
package com.renlatia.newapp.databinding;

import android.view.View;

import com.base.basemodule.Presenter;
import com.renlatia.newapp.BR;

public class ActivityBillCheckBindingImpl extends ActivityBillCheckBinding  {

    /**
     * Describes the included header layout: it sits inside the root (index 0), and its binding
     * occupies slot 8 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to fixed slots, so that mapBindings can
     * still place them in the array: view goes to 9 and tv1 goes to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array, indices 0 to 10, which the constructor below
        // indexes into.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {8},
            new int[] {com.renlatia.newapp.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renlatia.newapp.R.id.view, 9);
        sViewsWithIds.put(com.renlatia.newapp.R.id.tv1, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.renlatia.newapp.databinding.ActivityBillCheckBindingImpl.OnClickListenerImpl mPresenterOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills an 11-slot array, using sIncludes and
     * sViewsWithIds to decide where each view or nested binding goes.
     */
    public ActivityBillCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityBillCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots: 0 is the header, 1 is year, 2 is total, 3 is
        // data and 4 is state, matching the cases in onFieldChange. The array indices fix which
        // view each field gets, for example bindings[1] is tvOldManName and bindings[7] is the
        // RecyclerView.
        super(bindingComponent, root, 5
            , (com.renlatia.newapp.databinding.LayoutHeaderBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Only views that receive bound values have their tags cleared. tv1 and view, placed
        // through sViewsWithIds, are left untouched.
        this.ivDropArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvImmediatePayment.setTag(null);
        this.tvOldManName.setTag(null);
        this.tvTotalShouldPay.setTag(null);
        // Ties the root view to this binding object, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Ensures the first executeBindings takes every branch, including the one-time setup
        // guarded by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.year == variableId) {
            setYear((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.total == variableId) {
            setTotal((androidx.databinding.ObservableDouble) variable);
        }
        else if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean>) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (BR.data == variableId) {
            setData((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean>) variable);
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
    public void setYear(androidx.databinding.ObservableField<java.lang.String> Year) {
        updateRegistration(1, Year);
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    @Override
    public void setTotal(androidx.databinding.ObservableDouble Total) {
        // Same pattern as setYear, using slot 2 and bit 0x4 for the total text.
        updateRegistration(2, Total);
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setItemBinding(me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean> ItemBinding) {
        // The item binding is not observable, so it has no registration. Only bit 0x20 is set, and
        // that bit makes the RecyclerView adapter block run again.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }
    @Override
    public void setPresenter(Presenter Presenter) {
        // Bit 0x40 triggers re-creation of the click listener and hands the presenter to the
        // header.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> Data) {
        // Slot 3 listens to the list itself, so adding or removing items marks bit 0x8. That bit
        // recomputes the size-based visibility and reapplies the adapter.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setState(androidx.databinding.ObservableBoolean State) {
        // Slot 4 watches the dropdown state. A change flips the arrow drawable through bit 0x10.
        updateRegistration(4, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener RefreshListener) {
        // Not observable. Bit 0x80 only makes the refresh layout's listener be reassigned.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.renlatia.newapp.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotal((androidx.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeData((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean>) object, fieldId);
            case 4 :
                return onChangeState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.renlatia.newapp.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only BR._all counts as a change here, and any other field id is ignored and returns
        // false. The four handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(androidx.databinding.ObservableField<java.lang.String> Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(androidx.databinding.ObservableDouble Total, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of values even if a setter replaces a field meanwhile.
        androidx.databinding.ObservableField<java.lang.String> year = mYear;
        java.lang.String yearGet = null;
        androidx.databinding.ObservableDouble total = mTotal;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean> itemBinding = mItemBinding;
        Presenter presenter = mPresenter;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> data = mData;
        androidx.databinding.ObservableBoolean state = mState;
        android.view.View.OnClickListener presenterOnViewClickAndroidViewViewOnClickListener = null;
        boolean stateGet = false;
        int dataSizeVisibility = 0;
        java.lang.String totalGetToString = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener refreshListener = mRefreshListener;
        boolean dataSizeGreaterThanZero = false;
        int dataSize = 0;
        double totalGet = 0.0;
        android.graphics.drawable.Drawable ivDropArrowDrawable = null;

        // 0x102 means the year bit or the invalidate-all bit. A null year leaves yearGet null, so
        // the date text is set to null.
        if ((dirtyFlags & 0x102L) != 0) {
                if (year != null) {
                    // read year.get()
                    yearGet = year.get();
                }
        }
        // A null total leaves totalGet at 0.0, which gives the text "0.0". Concatenating with ""
        // uses Java's double formatting, so 12.5 shows as "12.5" and 10000000.0 shows as "1.0E7".
        if ((dirtyFlags & 0x104L) != 0) {
                if (total != null) {
                    // read total.get()
                    totalGet = total.get();
                }

                // read ("") + (total.get())
                totalGetToString = ("") + (totalGet);
        }
        // The outer mask 0x128 covers data, itemBinding and invalidate-all. The inner mask 0x108
        // recomputes the size only when the data or everything changed. For example, a null list
        // gives size 0 and GONE, while 3 items give VISIBLE.
        if ((dirtyFlags & 0x128L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (data != null) {
                    // read data.size()
                    dataSize = data.size();
                }

                // read data.size() > 0
                dataSizeGreaterThanZero = (dataSize) > (0);
                if (dataSizeGreaterThanZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read data.size() > 0 ? View.VISIBLE : View.GONE
                dataSizeVisibility = ((dataSizeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The one listener object is created once and then re-pointed at the current presenter.
        // setValue returns null when the presenter is null, so in that case the views get a null
        // click listener.
        if ((dirtyFlags & 0x140L) != 0) {
            if (presenter != null) {
                // read (presenter)::onViewClick
                presenterOnViewClickAndroidViewViewOnClickListener = (((mPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (mPresenterOnViewClickAndroidViewViewOnClickListener = new com.renlatia.newapp.databinding.ActivityBillCheckBindingImpl.OnClickListenerImpl()) : mPresenterOnViewClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // A null state reads as false, which selects ic_drop_arrow_down. True selects
        // ic_drop_arrow_up.
        if ((dirtyFlags & 0x110L) != 0) {
                if (state != null) {
                    // read state.get()
                    stateGet = state.get();
                }
            if ((dirtyFlags & 0x110L) != 0) {
                if (stateGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
                ivDropArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDropArrow.getContext(), ((stateGet) ? (com.renlatia.newapp.R.drawable.ic_drop_arrow_up) : (com.renlatia.newapp.R.drawable.ic_drop_arrow_down)));
        }
        // 0x180 means the refresh-listener bit or the invalidate-all bit.
        long refreshListenerFlags = dirtyFlags & 0x180L;

        // The same listener is shared by the arrow, the immediate-payment text and the
        // old-man-name text, so the presenter tells them apart by the view it receives.
        if ((dirtyFlags & 0x140L) != 0) {
            this.header.setPresenter(presenter);
            this.ivDropArrow.setOnClickListener(presenterOnViewClickAndroidViewViewOnClickListener);
            this.tvImmediatePayment.setOnClickListener(presenterOnViewClickAndroidViewViewOnClickListener);
            this.tvOldManName.setOnClickListener(presenterOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDropArrow, ivDropArrowDrawable);
        }
        // These two calls take a constant argument, so they run only on a full invalidation and
        // never on an ordinary variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.renlatia.newapp.databinding.RecyclerviewBinding.closeDefaultAnima(this.recyclerview, true);
            com.renlatia.newapp.databinding.SmartRefreshlayoutBinding.setSmartRefreshLayout(this.refreshLayout, true);
        }
        // toItemBinding wraps the OnItemBind chooser. The null arguments mean no custom adapter,
        // no item ids, no view holder factory and no differ config.
        if ((dirtyFlags & 0x128L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), (me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean>)data, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.renlatia.common.bean.BillBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.renlatia.common.bean.BillBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.renlatia.common.bean.BillBean>)null);
        }
        if (refreshListenerFlags != 0) {
            com.renlatia.newapp.databinding.SmartRefreshlayoutBinding.setOnRefreshLoadMoreListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, yearGet);
        }
        // Hides the immediate-payment text while the bill list is empty or null.
        if ((dirtyFlags & 0x108L) != 0) {
            this.tvImmediatePayment.setVisibility(dataSizeVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalShouldPay, totalGetToString);
        }
        // Runs last so the presenter that was just passed to the header is applied within this
        // same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that clicks are forwarded to, and is replaced on every presenter
         * change.
         */
        private Presenter value;
        /**
         * Returns itself only when a presenter is present, which lets the caller install no
         * listener at all for a null presenter.
         */
        public OnClickListenerImpl setValue(Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): year
        flag 2 (0x4L): total
        flag 3 (0x8L): data
        flag 4 (0x10L): state
        flag 5 (0x20L): itemBinding
        flag 6 (0x40L): presenter
        flag 7 (0x80L): refreshListener
        flag 8 (0x100L): all bindings (set by invalidateAll)
        flag 9 (0x200L): data.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
        flag 12 (0x1000L): state.get() ? ic_drop_arrow_up : ic_drop_arrow_down
    flag mapping end*/
}
