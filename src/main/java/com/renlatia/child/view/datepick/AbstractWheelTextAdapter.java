/*
 * Base for text wheels. Subclasses supply getItemsCount and getItemText, and this class inflates
 * or reuses a row, writes the text and sizes it. The large size is tied to the index given at
 * construction, not to wherever the wheel later sits. Data set observers are accepted but not
 * kept, so nothing pushes adapter changes to the wheel.
 */
package com.renlatia.child.view.datepick;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 文字列表的Adapter：每项由布局 itemResource 生成，其中 id 为 itemTextResource 的 TextView 显示
 * getItemText(index)；当前项用 maxsize 字号，其余用 minsize。生成过的 TextView 都记在 getTestViews() 里。
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int currentIndex;
    private int maxsize;
    private int minsize;
    /**
     * Each distinct TextView handed out by getItem, exposed through getTestViews(). The contains
     * check adds a view only once.
     */
    private ArrayList<View> arrayList = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int maxsize, int minsize) {
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
        inflater = LayoutInflater.from(context);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range positions give null. WheelView asks getEmptyItem for those slots itself.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A passed-in view is reused as is. It must come from the same layout and hold a TextView
        // with itemTextResourceId.
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = convertView.findViewById(itemTextResourceId);
        if (!arrayList.contains(textView)) {
            arrayList.add(textView);
        }
        textView.setText(getItemText(index));
        // setTextSize reads these as sp. With currentIndex 2, maxsize 24 and minsize 14, item 2
        // shows at 24sp and every other item at 14sp.
        textView.setTextSize(index == currentIndex ? maxsize : minsize);
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        ((TextView) convertView.findViewById(itemTextResourceId)).setText("");
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
