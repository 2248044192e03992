/*
 * Declares the typed handle for the yearly-bill list layout. It holds final references to its
 * views, a nested header binding, and bindable slots for the presenter, the item layout chooser,
 * the list of YearBillBean rows, a dropdown state and a refresh listener. Instances come from
 * inflate or bind, which resolve activity_bill_list through ViewDataBinding. Values are pushed
 * through abstract setters that a concrete subclass implements to mark changes and schedule a
 * rebind, and the getters just return the last stored value.
 */
package com.renlatia.newapp.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.base.basemodule.Presenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ActivityBillListBinding extends androidx.databinding.ViewDataBinding {

    public final com.renlatia.newapp.databinding.LayoutHeaderBinding header;
    public final android.widget.ImageView ivDropArrow;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvOldManName;
    public final android.view.View view;
    /**
     * These slots are protected so the subclass setters can store into them. Each one stays null
     * until it is set.
     */
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean> mItemBinding;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> mData;
    @Bindable
    protected androidx.databinding.ObservableBoolean mState;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener mRefreshListener;

    /**
     * The subclass supplies the already resolved views. setContainedBinding links the header so
     * its changes and rebinds follow this binding.
     */
    protected ActivityBillListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.renlatia.newapp.databinding.LayoutHeaderBinding header, android.widget.ImageView ivDropArrow, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvOldManName, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.ivDropArrow = ivDropArrow;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvOldManName = tvOldManName;
        this.view = view;
    }

    /**
     * Every setter is abstract because storing must also flag the change and request a rebind,
     * which only the subclass can map to its flags.
     */
    public abstract void setPresenter(Presenter Presenter);
    public Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setItemBinding(me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean> ItemBinding);
    public me.tatarka.bindingcollectionadapter2.OnItemBind<com.renlatia.common.bean.YearBillBean> getItemBinding() {
        return mItemBinding;
    }
    public abstract void setData(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> Data);
    public me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.renlatia.common.bean.YearBillBean> getData() {
        return mData;
    }
    public abstract void setState(ObservableBoolean State);
    public ObservableBoolean getState() {
        return mState;
    }
    public abstract void setRefreshListener(OnRefreshLoadMoreListener RefreshListener);
    public OnRefreshLoadMoreListener getRefreshListener() {
        return mRefreshListener;
    }
    /**
     * Uses the default component. root supplies layout parameters, and it becomes the parent only
     * if attachToRoot is true.
     */
    public static ActivityBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the explicit component to inflateInternal and narrows the base result to this type.
     */
    @Deprecated
    public static ActivityBillListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityBillListBinding)androidx.databinding.ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, com.renlatia.newapp.R.layout.activity_bill_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is unattached.
     */
    public static ActivityBillListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillListBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityBillListBinding)androidx.databinding.ViewDataBinding.<ActivityBillListBinding>inflateInternal(inflater, com.renlatia.newapp.R.layout.activity_bill_list, null, false, component);
    }
    /**
     * Binds a view tree that has already been inflated from activity_bill_list instead of
     * inflating a new one.
     */
    public static ActivityBillListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillListBinding bind(android.view.View view, Object component) {
        return (ActivityBillListBinding)bind(component, view, com.renlatia.newapp.R.layout.activity_bill_list);
    }
}
