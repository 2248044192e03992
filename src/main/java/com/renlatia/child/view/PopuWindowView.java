/*
 * Drops a white list of elders below an anchor view inside a PopupWindow. The constructor binds
 * the ListView to the given adapter and sets the arrow ImageView back to pointing down on every
 * dismiss. initPupoData lets a listener fill the adapter's list and handle row clicks. showing
 * then picks a height from the row count and opens under the anchor. setMaxLines should be called
 * before showing; if it isn't, maxLines stays 0 and any non-empty list uses the fixed height.
 */
package com.renlatia.child.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renlatia.child.R;
import com.renlatia.child.adapter.PopuWindowAdapter;
import com.renlatia.child.listener.HealthListListener1;
import com.renlatia.common.bean.HomeOldManListBean;

/**
 * 老人选择弹窗：在 anchor 下方列出 adapter 的老人，超过 maxLines 行时按给定高度滚动；
 * 关闭时箭头复位向下。
 */
public class PopuWindowView extends PopupWindow {
    private ListView listView;
    private PopuWindowAdapter adapter;
    private int height;
    private int maxLines;

    public PopuWindowView(Context context, int width, int height, final ImageView imageView, PopuWindowAdapter adapter) {
        super(width, height);
        // Kept because showing() may switch the window to WRAP_CONTENT; this is the fixed height
        // it goes back to when the list is long.
        this.height = height;
        this.adapter = adapter;
        listView = new ListView(context);
        listView.setAdapter(adapter);
        setContentView(listView);
        // A background drawable plus outside touch lets a tap outside close the window. Focusable
        // lets it take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                imageView.setImageResource(R.mipmap.home_triangle_down);
            }
        });
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * 交给 listener 填充弹窗的列表，并把行点击转给它。
     */
    public void initPupoData(final HealthListListener1<HomeOldManListBean> listener) {
        // The listener is handed the list from adapter.getList(). notifyDataSetChanged then
        // redraws the rows from whatever the listener put in it.
        listener.initPupoData(adapter.getList());
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(parent, view, position);
            }
        });
    }

    public void showing(View anchor) {
        // With maxLines 5, seven rows use the fixed height and the list scrolls inside it. Three
        // rows make the window wrap to the rows.
        setHeight(adapter.getCount() > maxLines ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }
}
