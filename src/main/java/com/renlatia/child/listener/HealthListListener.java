/*
 * Callback contract for a list of HealthClassfiyBean items: initPupoData receives the list, and
 * onItemClick reports a tapped row by position.
 */
package com.renlatia.child.listener;

import android.view.View;
import android.widget.AdapterView;

import com.renlatia.child.bean.HealthClassfiyBean;

import java.util.List;

public interface HealthListListener {
    void initPupoData(List<HealthClassfiyBean> list);
    void onItemClick(AdapterView<?> parent, View view, int position);
}
