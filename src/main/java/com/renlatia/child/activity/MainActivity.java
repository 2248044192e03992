/*
 * Main screen holding five tab fragments in fl_content. The layout set by BaseActivity is bound
 * through data binding, with this activity as the presenter for tab clicks and
 * bottomTabSelectedIndex as the observable the bottom bar reads. Each click updates the index and
 * shows its fragment through switchFragment, which hides the previous fragment instead of
 * replacing it. Two newbie guides, each shown when its GuideHelper check is true, highlight a view
 * of the home fragment after onCreate and of the mine fragment when its tab is chosen.
 */
package com.renlatia.child.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.base.basemodule.Presenter;
import com.base.basemodule.utils.ScreenUtil;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.EventBottomBarBean;
import com.renlatia.child.databinding.ActivityMain2Binding;
import com.renlatia.child.fragment.AnnouncementFragment;
import com.renlatia.child.fragment.CalendarFragment;
import com.renlatia.child.fragment.HomeFragment;
import com.renlatia.child.fragment.MessageFragment;
import com.renlatia.child.fragment.MineFragment;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.GuideHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页面：首页、公告、日历、消息、我的
 */
public class MainActivity extends BaseActivity implements Presenter {

    private ActivityMain2Binding binding;
    // 选中的底部标签，1 首页 ... 5 我的
    private ObservableInt bottomTabSelectedIndex = new ObservableInt();
    /**
     * All five fragments are created with the activity and kept; switchFragment adds each one the
     * first time it is shown.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private AnnouncementFragment announcementFragment = new AnnouncementFragment();
    private CalendarFragment calendarFragment = new CalendarFragment();
    private MessageFragment messageFragment = new MessageFragment();
    private MineFragment mineFragment = new MineFragment();
    /**
     * The fragment now shown, or null until the first switchFragment.
     */
    private Fragment currentFragment;
    /**
     * Set by showGuidePage and read by the highlight's click listener to remove the guide.
     */
    Controller controller;

    @Override
    public int setLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity has already set the layout, so the first child of the content frame is the
        // layout's root. bind reads its tag through the app's DataBinderMapperImpl and returns an
        // ActivityMain2Binding.
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.setPresenter(this);
        bottomTabSelectedIndex.set(1);
        // The same ObservableInt instance is handed to the binding, so later set calls in
        // onViewClick update the bar without setting the variable again.
        binding.setBottomTabSelectedIndex(bottomTabSelectedIndex);
        // Called for its effect on the shared OldmanLivedataManager; the return value is not used.
        OldmanLivedataManager.getInstance().getOldManList();
        switchFragment(homeFragment);
        // Deferred with post so the guide is built after onCreate has returned, not while the
        // screen is still being set up.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (GuideHelper.hasShowBillGuide()) {
                    GuideHelper.showBillGuide();
                    showGuidePage(homeFragment.getGuideHightView(), "guide_to_bill", R.layout.layout_guide_to_bill);
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                bottomTabSelectedIndex.set(1);
                switchFragment(homeFragment);
                break;
            case R.id.tv_announcement:
                bottomTabSelectedIndex.set(2);
                // Posted to the default EventBus before the switch, so subscribers are told every
                // time this tab is clicked, even when it is already shown.
                EventBus.getDefault().post(new EventBottomBarBean("1"));
                switchFragment(announcementFragment);
                break;
            case R.id.tv_calendar:
                bottomTabSelectedIndex.set(3);
                switchFragment(calendarFragment);
                break;
            case R.id.tv_message:
                bottomTabSelectedIndex.set(4);
                switchFragment(messageFragment);
                break;
            case R.id.tv_mine:
                bottomTabSelectedIndex.set(5);
                switchFragment(mineFragment);
                // Checked after the mine fragment has been switched in, so its highlight view
                // belongs to a fragment that has been added.
                if (GuideHelper.hasShowOldManGuide()) {
                    GuideHelper.showOldManGuide();
                    showGuidePage(mineFragment.getGuideHightView(), "guide_to_old_man_manage", R.layout.layout_guide_to_old_man_manage);
                }
                break;
            default:
                break;
        }
    }

    private void switchFragment(Fragment fragment) {
        // Clicking the tab already shown does nothing here.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding and showing, rather than replacing, keeps every visited fragment and its views in
        // the manager.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow applies the transaction at once, so isAdded is already true on the next call.
        transaction.commitNow();
        currentFragment = fragment;
    }

    // 新手引导：高亮首页的账单、我的里的老人管理
    private void showGuidePage(View hightLightView, String label, int layoutRes) {
        HighlightOptions options = new HighlightOptions();
        // Tapping the highlighted area removes the guide through controller, which show() assigns
        // below before any tap can happen.
        options.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.remove();
            }
        };
        // The guide layout layoutRes is drawn around hightLightView as a rounded rectangle. The
        // last int is 8 dp in pixels, e.g. 16 px at density 2. setEverywhereCancelable lets a tap
        // anywhere close the page as well.
        controller = NewbieGuide.with(this)
                .setLabel(label)
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(hightLightView, HighLight.Shape.ROUND_RECTANGLE, 0, ScreenUtil.dp2px(this, 8), options)
                        .setEverywhereCancelable(true)
                        .setLayoutRes(layoutRes))
                .show();
    }
}
