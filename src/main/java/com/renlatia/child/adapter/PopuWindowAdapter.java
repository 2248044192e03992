/*
 * Adapts a list of HomeOldManListBean to rows of item_popu_oldman, reusing recycled rows and using
 * positions as ids.
 */
package com.renlatia.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlatia.child.R;
import com.renlatia.common.bean.HomeOldManListBean;

import java.util.List;

/**
 * 老人选择弹窗的列表：每行一个老人的姓名，getItem 返回该老人。
 */
public class PopuWindowAdapter extends BaseAdapter {
    private Context context;
    private List<HomeOldManListBean> list;

    public PopuWindowAdapter(Context context, List<HomeOldManListBean> list) {
        this.context = context;
        // Keeps the caller's list itself. getList hands back the same object, so changing it and
        // calling notifyDataSetChanged updates the rows.
        this.list = list;
    }

    public List<HomeOldManListBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled one is offered; attachToRoot is false because the
        // list attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_oldman, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_popu_oldman_name)).setText(list.get(position).get姓名());
        return convertView;
    }
}
