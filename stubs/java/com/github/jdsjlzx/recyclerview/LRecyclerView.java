// Stand-in for com.github.jdsjlzx (LRecyclerView library, not served): a RecyclerView with a pull-to-refresh header and a load-more footer around an LRecyclerViewAdapter.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mDownY;
    /** Header and footer: a spinner and a hint, collapsed to no height while idle. */
    private final LinearLayout mHeaderView;
    private final LinearLayout mFooterView;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = bar("正在刷新...");
        mFooterView = bar("正在加载...");
    }

    private LinearLayout bar(String hint) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        ProgressBar progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        TextView text = new TextView(getContext());
        text.setText(hint);
        text.setPadding(pad, pad, pad, pad);
        bar.addView(progress);
        bar.addView(text);
        show(bar, false);
        return bar;
    }

    private static void show(LinearLayout bar, boolean shown) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void setColors(LinearLayout bar, int indicatorColor, int hintColor, int backgroundColor) {
        ((ProgressBar) bar.getChildAt(0)).setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        ((TextView) bar.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(), hintColor));
        bar.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).mHeaderView = mHeaderView;
            ((LRecyclerViewAdapter) adapter).mFooterView = mFooterView;
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** Colour resource ids of the spinner, the hint and the background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        setColors(mHeaderView, indicatorColor, hintColor, backgroundColor);
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        setColors(mFooterView, indicatorColor, hintColor, backgroundColor);
    }

    /** The footer shows the loading hint; "no more" (see setNoMore) and a network error show no hint, so those two are kept unused. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        ((TextView) mFooterView.getChildAt(1)).setText(loading);
    }

    /** Shows the header and starts the refresh listener at once. */
    public void refresh() {
        mRefreshing = true;
        show(mHeaderView, true);
        scrollToPosition(0);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** Ends a refresh (which also ends "no more") or a load-more: header and footer collapse. The page size is not used. */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) mNoMore = false;
        mRefreshing = false;
        mLoadingMore = false;
        show(mHeaderView, false);
        show(mFooterView, false);
    }

    /** True after the last page: load-more stops until the next refresh. */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
    }

    private void loadMore() {
        if (!mLoadMoreEnabled || mLoadMoreListener == null || mRefreshing || mLoadingMore || mNoMore
                || getAdapter() == null || getAdapter().getItemCount() <= 2) {
            return;
        }
        mLoadingMore = true;
        show(mFooterView, true);
        mLoadMoreListener.onLoadMore();
    }

    /** Whether the header (top) or the footer (end) is laid out in full. */
    private boolean showsEdge(boolean top) {
        if (getChildCount() == 0 || getAdapter() == null) {
            return true;
        }
        View edge = getChildAt(top ? 0 : getChildCount() - 1);
        int position = getChildAdapterPosition(edge);
        return top ? position == 0 && edge.getTop() >= getPaddingTop()
                : position == getAdapter().getItemCount() - 1 && edge.getBottom() <= getHeight() - getPaddingBottom();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Scrolled down to the end of the list.
        if (dy > 0 && showsEdge(false)) {
            loadMore();
        }
    }

    /** A drag down at the top refreshes; a drag up at the end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dragged = ev.getY() - mDownY;
            float threshold = 48 * getResources().getDisplayMetrics().density;
            if (dragged > threshold && showsEdge(true) && !mRefreshing) {
                refresh();
            } else if (dragged < -threshold && showsEdge(false)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
