/*
 * Declares the typed handle for the bill-check layout. It holds final references to the layout's
 * views, plus a nested header binding, and one bindable slot for each value the layout shows or
 * reacts to: the bill list, the item layout chooser, the click presenter, a dropdown state, a
 * refresh listener, the year text and a running total. Callers get an instance through inflate or
 * bind, which resolve the activity_bill_check resource through ViewDataBinding. Callers then push
 * values through the abstract setters, and the concrete subclass marks what changed and applies it
 * to the views on the next rebind.
 */
package com.renlatia.newapp.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.base.basemodule.Presenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ActivityBillCheckBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding for the included header layout, not a plain View, so it keeps its own
     * variables and pending work.
     */
    public final com.renlatia.newapp.databinding.LayoutHeaderBinding header;
    public final android.widget.ImageView ivDropArrow;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvImmediatePayment;
    public final android.widget.TextView tvOldManName;
    public final android.widget.TextView tvTotalShouldPay;
    public final android.view.View view;
    /**
     * Each bindable slot is protected so the subclass setters can store into it. The getters below
     * read these slots back, and each one is null until its setter has been called.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> mData;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean> mItemBinding;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected androidx.databinding.ObservableBoolean mState;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener mRefreshListener;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mYear;
    @Bindable
    protected androidx.databinding.ObservableDouble mTotal;

    /**
     * The subclass resolves every view before calling this. _localFieldCount is how many
     * observable slots it will track. setContainedBinding links the header to this binding, so the
     * header's changes and rebinds are handled together with this one.
     */
    protected ActivityBillCheckBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.renlatia.newapp.databinding.LayoutHeaderBinding header, android.widget.ImageView ivDropArrow, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tv1, android.widget.TextView tvDate, android.widget.TextView tvImmediatePayment, android.widget.TextView tvOldManName, android.widget.TextView tvTotalShouldPay, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.ivDropArrow = ivDropArrow;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tv1 = tv1;
        this.tvDate = tvDate;
        this.tvImmediatePayment = tvImmediatePayment;
        this.tvOldManName = tvOldManName;
        this.tvTotalShouldPay = tvTotalShouldPay;
        this.view = view;
    }

    /**
     * Every setter is abstract because storing the value must also mark it dirty and request a
     * rebind, and only the subclass knows which flag belongs to which slot.
     */
    public abstract void setData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> Data);
    public me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.BillBean> getData() {
        return mData;
    }
    public abstract void setItemBinding(me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean> ItemBinding);
    public me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.BillBean> getItemBinding() {
        return mItemBinding;
    }
    public abstract void setPresenter(Presenter Presenter);
    public Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setState(ObservableBoolean State);
    public ObservableBoolean getState() {
        return mState;
    }
    public abstract void setRefreshListener(OnRefreshLoadMoreListener RefreshListener);
    public OnRefreshLoadMoreListener getRefreshListener() {
        return mRefreshListener;
    }
    public abstract void setYear(androidx.databinding.ObservableField<java.lang.String> Year);
    public androidx.databinding.ObservableField<java.lang.String> getYear() {
        return mYear;
    }
    public abstract void setTotal(androidx.databinding.ObservableDouble Total);
    public androidx.databinding.ObservableDouble getTotal() {
        return mTotal;
    }
    /**
     * Uses the default binding component. root supplies layout parameters, and it becomes the
     * parent only when attachToRoot is true.
     */
    public static ActivityBillCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component is passed straight to inflateInternal. The cast narrows the base
     * result to this type.
     */
    @Deprecated
    public static ActivityBillCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityBillCheckBinding)androidx.databinding.ViewDataBinding.<ActivityBillCheckBinding>inflateInternal(inflater, com.renlatia.newapp.R.layout.activity_bill_check, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    public static ActivityBillCheckBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillCheckBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityBillCheckBinding)androidx.databinding.ViewDataBinding.<ActivityBillCheckBinding>inflateInternal(inflater, com.renlatia.newapp.R.layout.activity_bill_check, null, false, component);
    }
    /**
     * Wraps a view tree that has already been inflated from activity_bill_check instead of
     * inflating a new one.
     */
    public static ActivityBillCheckBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillCheckBinding bind(android.view.View view, Object component) {
        return (ActivityBillCheckBinding)bind(component, view, com.renlatia.newapp.R.layout.activity_bill_check);
    }
}
