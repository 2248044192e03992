/*
 * Shows two tabbed pages, an activity list and the registered activities, in a ViewPager linked to
 * a TabLayout. initView fills the title and fragment arrays before building the adapter, which
 * reads both by position, so the two arrays must keep the same length and order. The back row
 * finishes the screen.
 */
package com.renlatia.child.activity.HomeMime;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.fragment.daily.ActivityListFragment;
import com.renlatia.child.fragment.daily.RegisteredActivitieFragment;

public class DailyActivity extends BaseActivity {
    /**
     * Index 0 is the list page, 1 the registered page; getCount returns this length, 2.
     */
    private Fragment[] mFragmentArrays = new Fragment[2];
    /**
     * Parallel to mFragmentArrays: title i labels page i.
     */
    private String[] mTabTitles = new String[2];
    @BindView(R.id.daily_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.daily_viewpager)
    ViewPager viewPager;

    @OnClick(R.id.back_ll)
    void back_ll(){
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mTabTitles[0] = "活动列表";
        mTabTitles[1] = "已报名活动";
        //设置tablayout模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mFragmentArrays[0] = new ActivityListFragment();
        mFragmentArrays[1] = new RegisteredActivitieFragment();
        MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        // Tab labels come from getPageTitle, and tab selection and current page follow each other.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_daily;
    }
    final class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // No bounds check: position must be 0 or 1.
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }
        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            // A new page needs an entry in both arrays, or this index fails.
            return mTabTitles[position];
        }
    }
}
