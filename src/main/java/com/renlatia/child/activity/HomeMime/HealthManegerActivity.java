/*
 * Shows today's health data and health records for one selected HomeOldManListBean in two tabbed
 * pages, with a popup list to pick it. The selection lives in OldmanLivedataManager's LiveData:
 * the observer set in onCreate writes the name to search_tx and, when the customer id changes, has
 * both fragments load data for that entry's code. The header row toggles the popup and its arrow
 * icon. initView runs before the observer is set, because the observer calls into the fragment
 * fields it assigns.
 */
package com.renlatia.child.activity.HomeMime;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.fragment.health.HealthRecordsFragement;
import com.renlatia.child.fragment.health.HealthTodayFragment;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class HealthManegerActivity extends BaseActivity {
    @BindView(R.id.healht_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.healht_viewpager)
    ViewPager viewPager;
    @BindView(R.id.health_list_img)
    ImageView health_list_img;
    @BindView(R.id.health_oldman_list_ll)
    LinearLayout health_oldman_list_ll;
    @BindView(R.id.search_tx)
    TextView search_tx;

    /**
     * Index order matches mTabTitles.
     */
    private Fragment[] mFragmentArrays = new Fragment[2];
    private String[] mTabTitles = new String[2];
    /**
     * Built on the first tap and reused afterwards, keeping the size given then.
     */
    private OldManListPopuWindow mOldManListWindow;

    private List<HomeOldManListBean> beanlist;

    /**
     * initView points these at the fragments the pager really shows; the observer calls loadData
     * on them.
     */
    HealthTodayFragment mHealthTodayFragment;
    HealthRecordsFragement mHealthRecordsFragement;

    /**
     * Customer id of the last loaded entry; empty until the first load, which forces that load.
     */
    private String mCustomerId = "";
    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }

    @OnClick(R.id.health_oldman_list_ll)
    void health_oldman_list_ll(){
        // Popup height is 30% of the screen height, e.g. 2000 px gives 600.
        int height = ScreenUtils.getScreenHeight(MyApplication.getApplication());
        setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.3));
        // Each tap toggles: shows the list below search_tx with an up arrow, or dismisses it.
        if (!mOldManListWindow.isShowing()) {
            mOldManListWindow.show(this, search_tx);
            health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
        } else {
            mOldManListWindow.dismiss();
            health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
        }
    }

    private void setupPopuWindow(int width, int height) {
        // Only the first call builds the window, so later width and height are ignored.
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(this, width, height);
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs on every dismiss, including ones not made by the header row, so the
                    // arrow always ends pointing down.
                    health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Tied to this activity's lifecycle: values arrive only while it is started, and a value
        // already set is delivered once it starts.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(HealthManegerActivity.this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean homeOldManListBean) {
                search_tx.setText(homeOldManListBean.get姓名());
                // Reloads when the id differs from the last one or nothing has loaded yet;
                // choosing the same entry twice loads once.
                if(!homeOldManListBean.getCustomerId().equals(mCustomerId)||TextUtils.isEmpty(mCustomerId)){
                    health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                    mCustomerId = homeOldManListBean.getCustomerId();
                    // Both fragments load 200 ms later, posted through health_list_img, using the
                    // entry's code rather than its customer id.
                    health_list_img.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHealthTodayFragment.loadData(homeOldManListBean.getCode());
                            mHealthRecordsFragement.loadData(homeOldManListBean.getCode());
                        }
                    },200);
                }
            }
        });
        // An existing selection shows its name at once; the observer delivers it again once the
        // activity starts.
        if(OldmanLivedataManager.getInstance().getSelectedOldMan().getValue()!=null){
            HomeOldManListBean home_oldmanbean =OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            search_tx.setText(home_oldmanbean.get姓名());
        }else {
            // With no selection yet, getOldManList is called on the manager; the name and data
            // wait for a value to reach the observer.
            OldmanLivedataManager.getInstance().getOldManList();
        }
    }

    private void initView() {
        mTabTitles[0] = "今日" ;
        mTabTitles[1] = "健康记录";
        //设置tablayout模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The list fixes the page order: 0 today, 1 records.
        List<Fragment> list = new ArrayList<>();
        mHealthTodayFragment =  new HealthTodayFragment();
        mHealthRecordsFragement = new HealthRecordsFragement();
        list.add(mHealthTodayFragment);
        list.add(mHealthRecordsFragement);
        MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        // After a recreate the adapter shows the pages the fragment manager restored, not the new
        // ones: the fields take the pages it shows.
        mAdapter.startUpdate(viewPager);
        mHealthTodayFragment = (HealthTodayFragment) mAdapter.instantiateItem(viewPager, 0);
        mHealthRecordsFragement = (HealthRecordsFragement) mAdapter.instantiateItem(viewPager, 1);
        // Commits what instantiateItem added, before the adapter is attached.
        mAdapter.finishUpdate(viewPager);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_health_maneger;
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {

         List<Fragment> fragments;

        MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for pages the fragment manager does not already
            // hold.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the activity's array, kept in the same order as the list.
            return mTabTitles[position];
        }
    }
}
