/*
 * Feeds a fixed list of fragments and their tab titles to a ViewPager through
 * FragmentPagerAdapter.
 */
package com.renlatia.child.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPageAdapter extends FragmentPagerAdapter {
    List<Fragment> list;
    String[] titles;
    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> list,String[] titles) {
        super(fm);
        this.list = list ;
        this.titles = titles ;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position) ;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; titles needs at least as many entries as list, since
        // getPageTitle indexes it by the same position.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position] ;
    }
}
