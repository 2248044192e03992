// Stand-in for com.scwang.smartrefresh (SmartRefreshLayout 1.x, not served): wraps one content view; pulling it down at the top refreshes (a header shows until finishRefresh), pulling it up at the end asks to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener mListener;
    private float mDragRate = 0.5f;
    private boolean mDisableContentWhenRefresh;
    private float mHeaderHeight = 60;
    private int mReboundDuration = 300;
    private boolean mEnableOverScrollDrag;
    private boolean mRefreshing;
    private float mDownY;
    private final TextView mHeader;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new TextView(context);
        mHeader.setText("正在刷新...");
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, headerPx(), Gravity.TOP));
    }

    private int headerPx() {
        return (int) (mHeaderHeight * getResources().getDisplayMetrics().density);
    }

    private View content() {
        return getChildAt(0);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /** Share of the finger's travel that moves the content. */
    public void setDragRate(float rate) {
        mDragRate = rate;
    }

    /** The content takes no touches while refreshing. */
    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    /** There is no loading state here (nothing calls finishLoadMore), so this has no effect. */
    public void setDisableContentWhenLoading(boolean disable) {
    }

    /** In dp; also the pull distance that starts a refresh. */
    public void setHeaderHeight(float heightDp) {
        mHeaderHeight = heightDp;
        if (mHeader.getParent() != null) {
            mHeader.getLayoutParams().height = headerPx();
            mHeader.requestLayout();
        }
    }

    public void setReboundDuration(int duration) {
        mReboundDuration = duration;
    }

    /** The content follows the finger past its top and end. */
    public void setEnableOverScrollDrag(boolean enable) {
        mEnableOverScrollDrag = enable;
    }

    /** Shows the header and calls onRefresh at once (also while a refresh runs, so that no request is lost). */
    public boolean autoRefresh() {
        // The library's autoRefresh returns false and does nothing while a refresh or load is
        // running, and calls onRefresh only after animating the header open.
        mRefreshing = true;
        mHeader.setVisibility(View.VISIBLE);
        mHeader.bringToFront();
        if (content() != null) {
            content().animate().translationY(headerPx()).setDuration(mReboundDuration);
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
        return true;
    }

    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(View.GONE);
        if (content() != null) {
            content().animate().translationY(0).setDuration(mReboundDuration);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing && mDisableContentWhenRefresh) {
            return true;
        }
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return (dy > slop && !content.canScrollVertically(-1)) || (dy < -slop && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (mRefreshing || content == null) {
            return mRefreshing;
        }
        float moved = (ev.getY() - mDownY) * mDragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mEnableOverScrollDrag || moved > 0) {
                    // Only the content moves while dragging, and the header shows only after
                    // release; the library's header is revealed under the finger as it pulls.
                    content.setTranslationY(moved);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0).setDuration(mReboundDuration);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (moved >= headerPx()) {
                        autoRefresh();
                    } else if (-moved >= headerPx() && mListener != null) {
                        // No footer or loading state follows here; the library shows a footer
                        // until finishLoadMore.
                        mListener.onLoadMore(this);
                    }
                }
                return true;
        }
        return false;
    }
}
