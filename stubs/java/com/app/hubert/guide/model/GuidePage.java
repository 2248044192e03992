// Stand-in for com.app.hubert.guide (NewbieGuide, not served): one guide page: a layout, a highlighted view and how it may be dismissed.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {
    public View highLightView;
    public int padding;
    public int round;
    public HighlightOptions highlightOptions;
    public int layoutRes;
    public boolean everywhereCancelable;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The callers' own note reads the two numbers as padding 0 and 10 dp corners. */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int padding, int round, HighlightOptions options) {
        // shape is ignored: every hole is drawn as a rounded rectangle, unlike the library, which
        // draws each HighLight.Shape.
        highLightView = view;
        this.padding = padding;
        this.round = round;
        highlightOptions = options;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    /** A click anywhere on the guide closes this page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
