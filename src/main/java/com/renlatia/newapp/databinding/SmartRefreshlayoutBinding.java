/*
 * Binding adapters for SmartRefreshLayout. They attach a combined refresh and load-more listener
 * and apply a fixed set of drag, header and rebound settings. Both listener methods make the same
 * setter call.
 */
package com.renlatia.newapp.databinding;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshlayoutBinding {
    @BindingAdapter("onRefreshLoadMoreListener")
    public static void setOnRefreshLoadMoreListener(SmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    @BindingAdapter("onRefreshLoadMoreListener")
    public static void setOnMultiPurposeListener(SmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    @BindingAdapter("setSmartRefreshLayout")
    public static void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout, boolean e) {
        // These settings are applied the same way whatever boolean is bound.
        smartRefreshLayout.setDragRate(0.8f);
        // Content does not take touches while a refresh or a load-more is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setHeaderHeight(60);
        // The rebound animation lasts 200 milliseconds.
        smartRefreshLayout.setReboundDuration(200);
        smartRefreshLayout.setEnableOverScrollDrag(true);
    }


}
