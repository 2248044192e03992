/*
 * Shows two tabbed pages, a today page and a records page, for whichever person is selected in the
 * shared OldmanLivedataManager, and lets the user open a popup list to pick another person.
 * onCreate builds the pager through initView and then observes the selected-person LiveData. Each
 * change updates the header name and, when the customer id is new, asks both fragments to load
 * that customer's data. If nothing is selected yet, it asks the manager for the list instead. The
 * header arrow image follows whether the popup is open.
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
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;
import com.renlatia.child.adapter.MyFragmentPageAdapter;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.fragment.nursing.NursingRecordsFragment;
import com.renlatia.child.fragment.nursing.NursingTodayFragement;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.child.view.PopuWindowView;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class NursingRecordsActivity extends BaseActivity {

    @BindView(R.id.nursing_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.nursing_viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_tx)
    TextView search_tx;
    @BindView(R.id.nursing_oldman_list_ll)
    LinearLayout nursing_oldman_list_ll;
    @BindView(R.id.nursing_list_img)
    ImageView nursing_list_img;
    private OldManListPopuWindow mOldManListWindow;
    private NursingRecordsFragment mNursingRecordsFragment;
    private NursingTodayFragement mNursingTodayFragement;
    private List<HomeOldManListBean> beanlist;
    /**
     * Id of the customer whose data was last requested; it starts empty so the first observed
     * person always triggers a load.
     */
    private String mCustomerId = "";
    private PopuWindowView popuWindowView;
    private Fragment[] mFragmentArrays = new Fragment[2];
    private String[] mTabTitles = new String[2];

    @Override
    public int setLayout() {
        return R.layout.activity_nursing_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the observer is added, because the observer's delayed task
        // calls the two fragment references that initView creates.
        initView();

        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(final HomeOldManListBean homeOldManListBean) {
                search_tx.setText(homeOldManListBean.get姓名());
                // Worked case: with mCustomerId "", a bean with id "A" loads; a later bean with id
                // "A" only refreshes the name; a bean with id "B" loads again.
                if (!homeOldManListBean.getCustomerId().equals(mCustomerId) || TextUtils.isEmpty(mCustomerId)) {
                    nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                    mCustomerId = homeOldManListBean.getCustomerId();
                    // Both loads run 200 ms later, posted on the arrow image view; the records
                    // fragment also receives the value 1.
                    nursing_list_img.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mNursingRecordsFragment.loadData(homeOldManListBean.getCustomerId(), 1);
                            mNursingTodayFragement.loadData(homeOldManListBean.getCustomerId());
                        }
                    }, 200);
                }
            }
        });
        // This branch only sets the header name from a value that is already present; with no
        // value, getOldManList is called on the manager.
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null) {
            HomeOldManListBean bean = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            search_tx.setText(bean.get姓名());
        } else {
            OldmanLivedataManager.getInstance().getOldManList();
        }


    }

    private void initView() {
        mTabTitles[0] = "今日工作";
        mTabTitles[1] = "护理记录";
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<Fragment> fragmentList = new ArrayList<>();

        // The fragment list order matches mTabTitles, so index 0 is the today page and index 1 is
        // the records page.
        mNursingTodayFragement = new NursingTodayFragement();
        mNursingRecordsFragment = new NursingRecordsFragment();
        fragmentList.add(mNursingTodayFragement);
        fragmentList.add(mNursingRecordsFragment);
        MyFragmentPageAdapter mAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragmentList, mTabTitles);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        // setupWithViewPager builds the tabs from the adapter's pages, so the tabs follow the
        // pager and change page when tapped.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.nursing_oldman_list_ll)
    void nursing_oldman_list_ll() {
        // The popup is full width and 30 percent of the screen height; a 2000 px screen gives 600
        // px, and the int cast truncates. The size only matters on the first call, because the
        // popup is created once.
        setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(MyApplication.getApplication()) * 0.3));
        // Toggles the popup on each tap and sets the arrow to match its new state.
        if (mOldManListWindow.isShowing()) {
            mOldManListWindow.dismiss();
            nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
        } else {
            mOldManListWindow.show(this, nursing_oldman_list_ll);
            nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
        }
    }

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    private void setupPopuWindow(int width, int height) {
        // Created lazily once; later calls ignore the width and height passed in.
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(this, width, height);
            // The dismiss listener resets the arrow however the popup closes, not only through the
            // toggle in nursing_oldman_list_ll.
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }
}
