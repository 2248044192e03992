/*
 * Shows a two-tab pager with today's work and medication records for whichever elder is currently
 * selected in the shared OldmanLivedataManager. onCreate builds the pager first and then observes
 * the selected elder. Every emission updates the name label, and a change of customer id triggers
 * a delayed reload of both fragments. Tapping the elder header toggles an OldManListPopuWindow and
 * flips the arrow icon. The popup's dismiss listener resets the arrow to the down image however
 * the popup closes.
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
import com.renlatia.child.fragment.medication.MedicationRecordsFragment;
import com.renlatia.child.fragment.medication.MedicationTodayFragement;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class MedicationRecordsActivity extends BaseActivity {

    @BindView(R.id.title_tx)
    TextView title_tx;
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
    /**
     * Index 0 titles the today fragment and index 1 the records fragment, matching the order they
     * are added in initView.
     */
    private String[] mTabTitles = new String[2];
    private MedicationTodayFragement mMedicationTodayFragement;
    private MedicationRecordsFragment mMedicationRecordsFragment;

    /**
     * Starts empty so the first selected elder always triggers a load; afterwards it holds the id
     * whose data the fragments last loaded.
     */
    private String mCustomerId = "";

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }
    @OnClick(R.id.nursing_oldman_list_ll)
    void nursing_oldman_list_ll() {
        int height = ScreenUtils.getScreenHeight(MyApplication.getApplication());
        // Requests a MATCH_PARENT width and a height of 30% of the screen, e.g. 600 px on a 2000
        // px screen. These sizes only matter on the first click, because setupPopuWindow creates
        // the window once and reuses it.
        setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height*0.3));
        if(!mOldManListWindow.isShowing()) {
            mOldManListWindow.show(this,nursing_oldman_list_ll);
            nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
        }
        else{
            mOldManListWindow.dismiss();
            nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_nursing_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before observing, because the observer's delayed reload calls loadData
        // on the fragment fields it creates.
        initView();
        title_tx.setText("用药记录");
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean homeOldManListBean) {
                search_tx.setText(homeOldManListBean.get姓名());
                // Example: the first emission, while mCustomerId is still empty, loads. A later
                // emission with the same id only refreshes the name. A different id resets the
                // arrow and loads again.
                if (!homeOldManListBean.getCustomerId().equals(mCustomerId) || TextUtils.isEmpty(mCustomerId)) {
                    nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                    mCustomerId = homeOldManListBean.getCustomerId();
                    // Both loads run 200 ms later on the main thread, using the bean captured from
                    // this emission.
                    nursing_list_img.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMedicationTodayFragement.loadData(homeOldManListBean.getCustomerId());
                            mMedicationRecordsFragment.loadData(homeOldManListBean.getCustomerId(), 1);
                        }
                    }, 200);
                }
            }
        });

        // LiveData also hands any existing value to the observer once the activity starts; this
        // branch just fills the label right away. With no selection yet, it asks the manager for
        // the elder list instead.
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null) {
            HomeOldManListBean homeOldManListBean = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            search_tx.setText(homeOldManListBean.get姓名());
        } else {
            OldmanLivedataManager.getInstance().getOldManList();
        }
    }

    private void initView() {
        mTabTitles[0] = "今日工作";
        mTabTitles[1] = "用药记录";
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //创建Fragment存放ViewPager
        List<Fragment> fragments = new ArrayList<>();

        //给Fragment添加数据

        mMedicationTodayFragement = new MedicationTodayFragement();
        mMedicationRecordsFragment = new MedicationRecordsFragment();
        fragments.add(mMedicationTodayFragement);
        fragments.add(mMedicationRecordsFragment);

        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        viewPager.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so with two pages both fragments stay alive.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupPopuWindow(int width, int height) {
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(this, width, height);
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    nursing_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }
}
