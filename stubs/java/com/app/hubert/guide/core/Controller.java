// Stand-in for com.app.hubert.guide (NewbieGuide, not served): shows the guide pages one by one over the activity's decor view, dimmed except for the highlighted view.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private GuideLayout current;
    private boolean removed;

    public Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
    }

    /** Shows the first page once the activity is laid out, unless this label was shown before and alwaysShow is off. */
    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (label != null) {
            if (!alwaysShow && prefs.getBoolean(label, false)) {
                return;
            }
            prefs.edit().putBoolean(label, true).apply();
        }
        removed = false;
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // An empty page list just shows nothing here; the library throws
                // IllegalStateException when there is no page to show.
                showPage(0);
            }
        });
    }

    public void remove() {
        removed = true;
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }

    private void showPage(final int index) {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
        if (removed || index >= pages.size() || activity.isFinishing()) {
            return;
        }
        GuidePage page = pages.get(index);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        current = new GuideLayout(activity);
        if (page.everywhereCancelable) {
            current.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index + 1);
                }
            });
        }
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, current, false);
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
            current.addView(view);
        }
        if (page.highLightView != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            page.highLightView.getLocationInWindow(at);
            decor.getLocationInWindow(origin);
            float left = at[0] - origin[0] - page.padding;
            float top = at[1] - origin[1] - page.padding;
            current.hole = new RectF(left, top, left + page.highLightView.getWidth() + 2 * page.padding,
                    top + page.highLightView.getHeight() + 2 * page.padding);
            current.round = page.round;
            if (page.highlightOptions != null && page.highlightOptions.onClickListener != null) {
                View target = new View(activity);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) current.hole.width(), (int) current.hole.height());
                lp.leftMargin = (int) left;
                lp.topMargin = (int) top;
                target.setOnClickListener(page.highlightOptions.onClickListener);
                current.addView(target, lp);
            }
        }
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A clickable dimmed layer with a clear rounded hole over the highlighted view. */
    private static class GuideLayout extends FrameLayout {
        RectF hole;
        float round;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(0xB2000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (hole != null) {
                path.addRoundRect(hole, round, round, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
