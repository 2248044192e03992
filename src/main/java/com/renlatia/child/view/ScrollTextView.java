/*
 * Shows one notice title at a time and moves to the next every three seconds. setList swaps in the
 * list and resets the index. startScroll shows the first title and schedules the runnable, which
 * advances the index, shows that title and schedules itself again until the view is detached.
 */
package com.renlatia.child.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlatia.child.bean.HomeNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知滚动：逐条轮换显示通知标题
 */
public class ScrollTextView extends AppCompatTextView {

    private static final long SCROLL_INTERVAL = 3000;
    private List<HomeNoticeBean> list = new ArrayList<>();
    private int index;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last notice; with 3 notices the index runs 1, 2, 0, 1.
            index = (index + 1) % list.size();
            setText(list.get(index).getTitle());
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<HomeNoticeBean> list) {
        this.list = list;
        index = 0;
    }

    public void startScroll() {
        // Removing first stops repeated startScroll calls from stacking runnables that would step
        // faster than every 3 s.
        removeCallbacks(scrollRunnable);
        if (!list.isEmpty()) {
            setText(list.get(0).getTitle());
            postDelayed(scrollRunnable, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the self-posting loop so it stops once the view leaves the window.
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
