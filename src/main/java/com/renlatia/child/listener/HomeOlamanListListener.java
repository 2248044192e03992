/*
 * Callback contract for HomeOldManListBean lists: initPupoData receives the items, and onItemClick
 * reports the AdapterView, row view and position.
 */
package com.renlatia.child.listener;

import android.view.View;
import android.widget.AdapterView;

import com.renlatia.common.bean.HomeOldManListBean;

import java.util.List;

public interface HomeOlamanListListener {
    void initPupoData(List<HomeOldManListBean> list);
    void onItemClick(AdapterView<?> parent, View view, int position);
}
