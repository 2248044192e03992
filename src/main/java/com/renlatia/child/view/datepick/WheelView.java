/*
 * A vertical LinearLayout used as a picker. It always holds visibleItems row views centred on
 * currentItem and rebuilds them from the adapter when the item, the adapter or the row count
 * changes. A drag becomes whole-item steps counted from the item held at finger down, and every
 * step goes through setCurrentItem, which clamps the index and tells change listeners. Scroll
 * listeners hear a start once the drag first covers a whole row, and a finish on release.
 */
package com.renlatia.child.view.datepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖排显示当前项及其上下各 visibleItems/2 项，当前项居中，其余淡显。手指上下拖动一项的高度就
 * 换一项；值改变时通知 OnWheelChangedListener，拖动开始和松手时通知 OnWheelScrollListener。
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * Odd counts put the current row in the middle. With 4, visibleItems/2 is 2, so two rows sit
     * above and one below.
     */
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private float downY;
    private int downItem;
    /**
     * True from the first whole-row step of a drag until the finger lifts, so start and finish are
     * each reported once per drag.
     */
    private boolean isScrollingPerformed;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildViewForMeasuring();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Clamps the kept item into the new range: with 10 items a previous 12 becomes 9, and with
        // 0 items it becomes 0. Change listeners are not told.
        currentItem = Math.max(0, Math.min(currentItem, viewAdapter.getItemsCount() - 1));
        // Clearing the old rows keeps them from being passed to the new adapter as convertViews.
        removeAllViews();
        buildViewForMeasuring();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter, or an empty one, the call is ignored and currentItem stays unchanged.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // Only a real change rebuilds and notifies, so move events that stay on the same item
        // cause no listener calls.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            buildViewForMeasuring();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Fills the rows around the current item, reusing the row views already shown. */
    private void buildViewForMeasuring() {
        if (viewAdapter == null) {
            return;
        }
        List<View> cached = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            cached.add(getChildAt(i));
        }
        removeAllViews();
        // With currentItem 0 and visibleItems 5, first is -2. Slots -2 and -1 get empty rows, then
        // items 0, 1 and 2 follow.
        int first = currentItem - visibleItems / 2;
        for (int i = 0; i < visibleItems; i++) {
            // Slot i reuses whatever view held slot i before; the adapter refills it in place.
            View convertView = i < cached.size() ? cached.get(i) : null;
            int index = first + i;
            View item = index >= 0 && index < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(index, convertView, this)
                    : viewAdapter.getEmptyItem(convertView, this);
            // The rows above and below the current one are faded, as under the wheel's shadow.
            item.setAlpha(index == currentItem ? 1f : 0.4f);
            addView(item);
        }
    }

    private int getItemHeight() {
        int height = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        // Rows not yet laid out report height 0, so a 40dp default is used instead; at density
        // 2.75 that is 110 px.
        return height > 0 ? height : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                downItem = currentItem;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move, and truncated toward zero. With
                // 110 px rows, a 250 px drag up gives 2 items forward and a 100 px drag down gives
                // 0.
                int items = (int) ((downY - event.getY()) / getItemHeight());
                if (items != 0 && !isScrollingPerformed) {
                    isScrollingPerformed = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Runs on every move; setCurrentItem clamps downItem + items into the adapter
                // range.
                setCurrentItem(downItem + items);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        // The event is always consumed, even when disabled, so touches never pass to views behind
        // the wheel.
        return true;
    }
}
