package com.renlatia.child.view.datepick;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter. 列表的Adapter接口
 */
public interface WheelViewAdapter {

    /**
     * 得到索引对应的item
     * @param index item的索引
     * @param cachedView 如果当前的view还能使用就不需要创建一个新的view，我们可以复用这个view
     * @param parent 该view的父view
     * @return item对应的view
     */
    View getItem(int index, View cachedView, ViewGroup parent);
    
    /**
     * 返回view的数目
     * @return view的数目
     */
    int getItemsCount();
    
    /**
     * Can be called if the user performed an unexpected value change, in order to set the wheel to an empty value.
     * 返回一个空的View，在用户表现出非期望行为时返回一个空的view
     * @param convertView 可复用的view
     * @param parent 该view的父view
     * @return 空Item的view
     */
    View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
