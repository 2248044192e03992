/*
 * Drives the home screen from the elder selected in OldmanLivedataManager. Each selection updates
 * the name label, and when the customer id differs from the last one seen it fetches up to 30
 * bulletin titles for that elder's organisation. getNoticeData hands mHandler to GetCallData with
 * key -2, and the static PreviewHandler fills the ScrollTextView ticker or shows the no-notice
 * label instead. Tapping the name opens or closes an OldManListPopuWindow and flips the arrow
 * beside it. The grid tiles each start an activity, or an ARouter route for bills.
 */
package com.renlatia.child.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renlatia.child.R;
import com.renlatia.child.activity.HomeMime.DailyActivity;
import com.renlatia.child.activity.HomeMime.HealthManegerActivity;
import com.renlatia.child.activity.HomeMime.MedicationRecordsActivity;
import com.renlatia.child.activity.HomeMime.NewIncreasedOldmanActivity;
import com.renlatia.child.activity.HomeMime.NursingRecordsActivity;
import com.renlatia.child.activity.HomeMime.PhotoVideoActivity;
import com.renlatia.child.activity.HomeMime.RecoveryRecordsActivity;
import com.renlatia.child.activity.HomeMime.ServiceReservationActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.HomeNoticeBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.child.view.ScrollTextView;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.btn_oldman_list)
    Button btnOldmanList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_service_reservation) //服务预约
            TextView tvServiceReservation;
    @BindView(R.id.tv_bills_detail)
    TextView tvBillsManage;
    @BindView(R.id.tv_nursing_record)
    TextView tvNursingRecord; //护理记录
    @BindView(R.id.tv_rehabilitation_record)
    TextView tvRehabilitationRecord; //康复记录
    @BindView(R.id.tv_health_manage)
    TextView tvHealthManage;
    @BindView(R.id.tv_medical_record)
    TextView tvMedicalRecord;
    @BindView(R.id.tv_daily_activities)
    TextView tvDailyActivities;
    @BindView(R.id.tv_activities_album)
    TextView tvActivitiesAlbum;
    @BindView(R.id.tv_scroll)
    ScrollTextView tvScroll;
    @BindView(R.id.tv_no_notice)
    TextView tvNoNotice;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Customer id of the elder whose notices were last requested. It starts empty, so the first
     * selection always triggers a fetch.
     */
    private String customerId = ""; //老人id
    /**
     * Created on the first tap of the name by setupPopuWindow and reused after that.
     */
    OldManListPopuWindow mOldManListPopuWindow;

    @Override
    public int setLayout() {
        return R.layout.fragment_home2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(setLayout(), container, false);
        // Only binds views here; notice loading is started by the observer set up in onCreate.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the fragment itself as owner, this observer lives from onCreate until the fragment
        // is destroyed, across any view recreation. LiveData also replays the current selection
        // once the fragment starts.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean homeOldManListBean) {
                // tvSearch is not yet bound when onCreate runs, so the name is written through a
                // 300 ms delayed post on the activity's decor view rather than set directly.
                getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setText(homeOldManListBean.get姓名());
                    }
                }, 300);
                // Notices are fetched again only for a new customer id, or while none is stored.
                // Posting the same elder twice, for example id 42 and then 42 again, only rewrites
                // the label. A fetch also resets the arrow to point down.
                if (!homeOldManListBean.getCustomerId().equals(customerId) ||
                        TextUtils.isEmpty(customerId)) {
                    toggleArrow(false);
                    customerId = homeOldManListBean.getCustomerId();
                    getNoticeData(homeOldManListBean.getOrgCode());
                }
            }
        });
        // A selection already present gets its name shown with the same delayed post; otherwise
        // the manager is asked to load the elder list.
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null) {
            HomeOldManListBean data = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvSearch.setText(data.get姓名());
                }
            }, 300);
        } else {
            OldmanLivedataManager.getInstance().getOldManList();
        }
    }


    /**
     * Hands the bills tile view to callers outside this fragment.
     */
    public View getGuideHightView() {
        return tvBillsManage;
    }

    @OnClick({R.id.tv_search, R.id.btn_oldman_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_oldman_list:
                break;
            case R.id.tv_search:

                break;
        }
    }

    @OnClick({R.id.btn_oldman_list})
    void to_newIncre_Oldman_btn() {
        startActivity(new Intent(getActivity(), NewIncreasedOldmanActivity.class));
    }

    // 切换老人列表箭头
    @OnClick({R.id.tv_search})
    void home_oldman_list_rl() {
        // The popup is 30% of the screen height, so a 2000 px screen gives 600 px, and its width
        // matches the parent.
        double height = ScreenUtils.getScreenHeight(MyApplication.getApplication()) * 0.3d;
        setupPopuWindow(LinearLayout.LayoutParams.MATCH_PARENT, (int) height);
        // Each tap alternates between showing the popup under tvSearch with the arrow up and
        // dismissing it with the arrow down.
        if (!mOldManListPopuWindow.isShowing()) {
            mOldManListPopuWindow.show(getActivity(), tvSearch);
            toggleArrow(true);
        } else {
            mOldManListPopuWindow.dismiss();
            toggleArrow(false);
        }

    }

    @OnClick({R.id.tv_health_manage})
    void home_health_maneger_ll() {
        startActivity(new Intent(getActivity(), HealthManegerActivity.class));

    }

    @OnClick({R.id.tv_service_reservation})
    void home_appointment_ll() {
        startActivity(new Intent(getActivity(), ServiceReservationActivity.class));
    }

    @OnClick({R.id.tv_bills_detail})
    void home_Safety_maneger_ll() {
        // Opens the bills screen by ARouter path instead of by activity class.
        ARouter.getInstance().build("/path/account/bill/check").navigation();
    }

    @OnClick({R.id.tv_nursing_record})
    void home_nurse_ll() {
        startActivity(new Intent(getActivity(), NursingRecordsActivity.class));
    }

    @OnClick({R.id.tv_rehabilitation_record})
    void home_recovery_ll() {
        startActivity(new Intent(getActivity(), RecoveryRecordsActivity.class));
    }

    @OnClick({R.id.tv_medical_record})
    void home_medication_ll() {
        startActivity(new Intent(getActivity(), MedicationRecordsActivity.class));
    }

    @OnClick({R.id.tv_daily_activities})
    void home_daily_ll() {
        startActivity(new Intent(getActivity(), DailyActivity.class));
    }

    @OnClick({R.id.tv_activities_album})
    void home_photo_video_ll() {
        startActivity(new Intent(getActivity(), PhotoVideoActivity.class));
    }

    /**
     * 通知接口
     */
    public void getNoticeData(String orgCode) {
        // Requests page 1 with 30 bulletins for orgCode; the auth token is joined to the current
        // millis and AES-encrypted. Key -2 is the case PreviewHandler handles. If anything throws,
        // the exception is printed, no request is sent and the ticker keeps its current content.
        try {
            Map<String, String> map = new HashMap<>();
            String userToken = SharedPreferenceUtil.getSpInfo(getActivity(), "token");
            final String token = EncryptUtil.EnAES(userToken + "_" + System.currentTimeMillis());
            map.put("token", token);
            map.put("orgCode", orgCode);
            map.put("pageNum", "1");
            map.put("pageSize", "30");
            mActivity.GetCallData("https://api.example/family/bulletin/list", map, -2, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Being static and holding the fragment only through a weak reference, a reply arriving late
     * does not keep the fragment reachable.
     */
    private static class PreviewHandler extends Handler {
        private WeakReference<HomeFragment> ref;

        PreviewHandler(HomeFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeFragment fragment = ref.get();
            // Replies arriving after the fragment is gone or its view is destroyed are dropped,
            // since the ticker and label fields would no longer point at live views.
            if (fragment == null || fragment.getView() == null) return;
            JSONObject jsonObj;
            switch (msg.what) {
                case -2:
                    jsonObj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Only titles are read from health.results, and a reply whose msg is not
                    // "success" changes nothing on screen.
                    if (jsonObj.optString("msg").equals("success")) {
                        JSONArray itemList = jsonObj.optJSONObject("health").optJSONArray("results");
                        List<HomeNoticeBean> bulletins = new ArrayList<>();
                        // With titles, the ticker is shown and restarted on the new list. With
                        // none, the ticker turns INVISIBLE, keeping its space, and the no-notice
                        // label shows in its place.
                        if (itemList.length() > 0) {
                            for (int i = 0; i < itemList.length(); i++) {
                                JSONObject dataObj = itemList.optJSONObject(i);
                                HomeNoticeBean announBean = new HomeNoticeBean();
                                announBean.setTitle(dataObj.optString("title"));
                                bulletins.add(announBean);
                            }
                            fragment.tvScroll.setVisibility(View.VISIBLE);
                            fragment.tvNoNotice.setVisibility(View.GONE);
                            fragment.tvScroll.setList(bulletins);
                            fragment.tvScroll.startScroll();
                        } else {
                            fragment.tvScroll.setVisibility(View.INVISIBLE);
                            fragment.tvNoNotice.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void toggleArrow(boolean isTop) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // its intrinsic size. true gives the up arrow for an open popup and false the down arrow.
        Drawable drawUp = isTop ? getResources().getDrawable(R.mipmap.home_triangle_up) : getResources().getDrawable(R.mipmap.home_triangle_down);
        drawUp.setBounds(new Rect(0, 0, drawUp.getIntrinsicWidth(), drawUp.getIntrinsicHeight()));
        tvSearch.setCompoundDrawables(null, null, drawUp, null);
    }

    private void setupPopuWindow(int width, int height) {

        // The popup is built only once, so width and height from later calls are ignored. Its
        // dismiss listener resets the arrow however the popup gets dismissed.
        if (null == mOldManListPopuWindow) {
            mOldManListPopuWindow = new OldManListPopuWindow(HomeFragment.this, width, height);
            mOldManListPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleArrow(false);
                }
            });
        }
    }
}
