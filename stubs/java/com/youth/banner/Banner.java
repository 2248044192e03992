// Stand-in for com.youth.banner (Banner 1.x, not served): the banner view; the app only declares a field of this type and calls none of its members.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    /**
     * Adds no pager or indicator views, unlike the library's Banner.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
