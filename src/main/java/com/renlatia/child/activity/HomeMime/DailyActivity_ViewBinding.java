/*
 * Links DailyActivity's tabLayout and viewPager fields and its back_ll click method to the
 * layout's views, failing when built if any id is missing or has the wrong type. unbind clears
 * both fields and the back listener once, and throws on a second call.
 */
package com.renlatia.child.activity.HomeMime;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;

public class DailyActivity_ViewBinding implements Unbinder {
    private DailyActivity target;

    /**
     * Kept so unbind can remove the back listener.
     */
    private View view2131296353;

    public DailyActivity_ViewBinding(DailyActivity target) {
        // Views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DailyActivity_ViewBinding(final DailyActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.daily_viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_ll, "method 'back_ll'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back_ll();
            }
        });
    }

    @Override
    public void unbind() {
        DailyActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
