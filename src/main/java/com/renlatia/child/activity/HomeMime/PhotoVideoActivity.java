/*
 * Shows photos and videos on two tabs for the person picked from a popup list. The selected person
 * comes from a shared LiveData in OldmanLivedataManager. Each time that value carries a new
 * customer id, the name is shown and both PhotoFragment and VideoFragment are told to load that
 * id. Tapping the name row shows or hides OldManListPopuWindow and flips the arrow icon; the
 * popup's dismiss listener turns the arrow back down.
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
import com.renlatia.child.fragment.photovideo.PhotoFragment;
import com.renlatia.child.fragment.photovideo.VideoFragment;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲属相册与视频
 */
public class PhotoVideoActivity extends BaseActivity {
    @BindView(R.id.photo_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.photo_viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_tx)
    TextView search_tx;
    @BindView(R.id.photo_list_ll)
    LinearLayout photo_list_ll;
    @BindView(R.id.photo_list_img)
    ImageView photo_list_img;
    /**
     * Tab titles, in the same order as the fragments added in initView.
     */
    private String mTabTitles[] = new String[2];
    private OldManListPopuWindow mOldManListWindow;
    /**
     * Customer id last sent to the fragments; it stays empty until the first selection arrives.
     */
    private String mCustomerId = "";
    private PhotoFragment mPhotoFragment;
    private VideoFragment mVideoFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_photo_video;
    }

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    @OnClick(R.id.photo_list_ll)
    void photo_list_ll() {
        // The popup is full width and 30% of the screen height, e.g. a 2000 px screen gives 600
        // px. The size counts only on the first tap, because setupPopuWindow creates the popup
        // once.
        int height = ScreenUtils.getScreenHeight(MyApplication.getApplication());
        setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.3));
        // Either shows the popup under photo_list_ll with an up arrow or dismisses it; the dismiss
        // listener also sets the down arrow.
        if (!mOldManListWindow.isShowing()) {
            mOldManListWindow.show(this, photo_list_ll);
            photo_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
        } else {
            mOldManListWindow.dismiss();
            photo_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Observed with this activity as owner, so updates arrive only while it is started. The
        // name is shown on every update, but loading runs only for a new id. Starting from an
        // empty mCustomerId, a first "A" loads, a repeated "A" is skipped and "B" loads again.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, homeOldManListBean -> {
            search_tx.setText(homeOldManListBean.get姓名());
            if(!homeOldManListBean.getCustomerId().equals(mCustomerId) || TextUtils.isEmpty(mCustomerId)){
                photo_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                mCustomerId = homeOldManListBean.getCustomerId();
                // Loading waits 200 ms in the image view's queue and uses the id of the bean that
                // triggered it.
                photo_list_img.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPhotoFragment.loadData(homeOldManListBean.getCustomerId());
                        mVideoFragment.loadData(homeOldManListBean.getCustomerId());
                    }
                }, 200);
            }
        });
        // With no value yet, only getOldManList is called here; any later value reaches the
        // observer above.
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null) {
            HomeOldManListBean homeOldManListBean = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            search_tx.setText(homeOldManListBean.get姓名());
        } else {
            OldmanLivedataManager.getInstance().getOldManList();
        }
    }

    private void initView() {
        mTabTitles[0] = "亲属相册";
        mTabTitles[1] = "亲属视频";
        // Fixed mode gives both tabs equal width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        mPhotoFragment = new PhotoFragment();
        mVideoFragment = new VideoFragment();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mPhotoFragment);
        fragmentList.add(mVideoFragment);
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragmentList, mTabTitles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        // The tabs take their titles from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupPopuWindow(int width, int height) {
        // Created on the first tap and reused afterwards, so it keeps its first size.
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(this, width, height);
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    photo_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }
}
