/*
 * Shows an SOS tab and a smart-wear tab for one old man, chosen from a customer list fetched from
 * the server. onCreate starts a thread that requests the list with result code -3. PreviewHandler
 * then shows the first entry's name and sends its ins_id to the handler registered through
 * setRecordsHandler. Tapping the header requests the same list with code -1, and that reply opens
 * a PopuWindowView. Choosing an item updates the label, posts a HealthSercBean on EventBus and
 * forwards the item's ins_id the same way. The records handler must be registered before either
 * reply arrives, because both paths send to it.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renlatia.child.R;
import com.renlatia.child.adapter.PopuWindowAdapter;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.HealthSercBean;
import com.renlatia.child.fragment.Safety.SmartWearFragment;
import com.renlatia.child.fragment.Safety.SosFragment;
import com.renlatia.child.listener.HealthListListener1;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.view.PopuWindowView;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SafetyManegerActivity extends BaseActivity {
    @BindView(R.id.safety_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.safety_viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_tx)
    TextView search_tx;
    @BindView(R.id.safety_oldman_list_ll)
    LinearLayout safety_oldman_list_ll;
    @BindView(R.id.safety_list_img)
    ImageView safety_list_img;
    /**
     * Fixed pair of tab fragments. Its indexes line up with mTabTitles.
     */
    private Fragment[] mFragmentArrays = new Fragment[2];
    private String[] mTabTitles = new String[2];
    /**
     * Entries from the latest -1 reply. Each reply replaces the list.
     */
    private List<HomeOldManListBean> beanlist;
    /**
     * Created during field initialisation on the thread that builds the activity, so its messages
     * are handled on that thread's looper, where touching views is allowed.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private PopuWindowView popuWindowView;
    private Handler mHandlerFragment;
    /**
     * Receives the bundles holding "msg" and "ins_id" that are sent after every selection. It is
     * set by setRecordsHandler.
     */
    private Handler mHandlerRecords;

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    @OnClick(R.id.safety_oldman_list_ll)
    void safety_oldman_list_ll() {
        // The token joins the stored token and the current time in milliseconds with an underscore
        // before AES encryption, so every request carries a different value.
        try {
            Map<String, Object> map = new HashMap<>();
            String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
            map.put("token", token);
            // -1: result opens the old man picker
            GetCallData("https://family-api.example/family/customer/list", map, -1, mHandler);

        } catch (Exception e) {
            // A failure while building the request is only printed. The arrow and label stay
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Handles list replies by msg.what, reading the JSON text from the bundle entry "response". As
     * an inner class it uses the activity's views and fields directly.
     */
    private class PreviewHandler extends Handler {
        Gson gson = new Gson();
        private WeakReference<SafetyManegerActivity> ref;

        PreviewHandler(SafetyManegerActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SafetyManegerActivity activity = ref.get();
            switch (msg.what) {
                case -1:
                    // The arrow turns up as soon as a -1 reply arrives, before the response is
                    // checked.
                    safety_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
                    JSONObject json = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Only a reply whose msg equals "success" is handled. Any other reply is
                    // dropped without a message.
                    if (json.optString("msg").equals("success")) {
                        // An empty list only logs its length, and no popup opens.
                        if (json.optJSONArray("list").length() > 0) {
                            JSONArray list = json.optJSONArray("list");
                            beanlist = new ArrayList<>();
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject object = list.optJSONObject(i);
                                // Gson fills each HomeOldManListBean from an entry's JSON by
                                // matching field names.
                                HomeOldManListBean bean = gson.fromJson(object.toString(), HomeOldManListBean.class);
                                beanlist.add(bean);
                            }
                            // Opens a full-width popup 400 px tall and passes 4 as its max lines.
                            // The arrow image is handed over so the popup view can drive it.
                            showPopuWindow(getApplicationContext(), ViewGroup.LayoutParams.MATCH_PARENT, 400,
                                    4, safety_oldman_list_ll, safety_list_img, beanlist,
                                    new HealthListListener1<HomeOldManListBean>() {
                                        @Override
                                        public void initPupoData(List<HomeOldManListBean> beanList) {
                                            beanList.containsAll(beanlist);
                                        }

                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position) {
                                            HomeOldManListBean item = (HomeOldManListBean) parent.getItemAtPosition(position);
                                            search_tx.setText(item.get姓名());
                                            safety_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                                            HealthSercBean healthSercBean = new HealthSercBean();
                                            healthSercBean.setType(1);
                                            healthSercBean.setCode(item.getCode());
                                            // Subscribers on the default EventBus receive type 1
                                            // together with the selected item's code.
                                            EventBus.getDefault().post(healthSercBean);
                                            popuWindowView.dismiss();

                                            Bundle bundle = new Bundle();
                                            // The new Message has no what set, so the receiver
                                            // must read the bundle, where "msg" holds 1 and
                                            // "ins_id" holds the item's id.
                                            Message msg = new Message();
                                            bundle.putInt("msg", 1);
                                            bundle.putString("ins_id", item.getIns_id());
                                            msg.setData(bundle);
                                            mHandlerRecords.sendMessage(msg);
                                        }
                                    });
                        } else {
                            Log.i(TAG, "list: " + json.optJSONArray("list").length());
                        }
                    }
                    break;
                // Startup reply. Entries are built field by field from the JSON instead of through
                // Gson, and only the first one is used.
                case -3:

                    JSONObject json1 = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (json1.optString("msg").equals("success")) {
                        if (json1.optJSONArray("list").length() > 0) {
                            JSONArray list = json1.optJSONArray("list");
                            // This local list hides the beanlist field, so the list from the last
                            // -1 reply stays as it was.
                            List<HomeOldManListBean> beanlist = new ArrayList<>();
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject object = list.optJSONObject(i);
                                HomeOldManListBean oldManBean = new HomeOldManListBean();
                                oldManBean.setBirthday(object.optString("birthday"));
                                oldManBean.setCode(object.optString("code"));
                                oldManBean.set电话(object.optString("电话"));
                                oldManBean.set机构(object.optString("机构"));
                                oldManBean.setIdNumber(object.optString("idNumber"));
                                oldManBean.setOrgId(object.optString("orgId"));
                                oldManBean.set性别(object.optString("性别"));
                                oldManBean.set姓名(object.optString("姓名"));
                                oldManBean.setOrgCode(object.optString("orgCode"));
                                oldManBean.setCustomerId(object.optString("customerId"));
                                oldManBean.set护理等级(object.optString("护理等级"));
                                oldManBean.setId(object.optString("id"));
                                oldManBean.setIns_id(object.optString("ins_id"));
                                beanlist.add(oldManBean);
                            }
                            // The first entry becomes the selection. For a three-entry list, entry
                            // 0's name is shown and its ins_id is forwarded.
                            search_tx.setText(beanlist.get(0).get姓名());

                            Bundle bundle = new Bundle();
                            Message message = new Message();
                            bundle.putInt("msg", 1);
                            bundle.putString("ins_id", beanlist.get(0).getIns_id());
                            message.setData(bundle);
                            mHandlerRecords.sendMessage(message);

                        } else {
                            // An empty list clears the label and sends nothing to the records
                            // handler.
                            search_tx.setText("");
                        }
                    }

                    break;

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The request runs off the main thread, and its reply comes back through mHandler on the
        // main looper.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> map = new HashMap<>();
                    String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
                    map.put("token", token);
                    // -3: result selects the first old man
                    GetCallData("https://family-api.example/family/customer/list", map, -3, mHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void initView() {
        mTabTitles[0] = "SOS报警";
        mTabTitles[1] = "智能穿戴";

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        mFragmentArrays[0] = new SosFragment();
        mFragmentArrays[1] = new SmartWearFragment();

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myViewPagerAdapter);
        // ViewPager raises a limit below 1 to 1, so the other tab's fragment is still kept.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_safety_maneger;
    }

    /**
     * Serves the fixed fragment array, so the count is always 2. FragmentPagerAdapter calls
     * getItem only for positions whose fragment is not already in the FragmentManager.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }

    /**
     * Builds a new adapter and PopuWindowView on every call and stores the view in popuWindowView,
     * replacing the previous one.
     */
    public void showPopuWindow(Context context, int width, int height, int maxline, View av, ImageView imageView, List<HomeOldManListBean> list, HealthListListener1<HomeOldManListBean> healthListListener1) {
        PopuWindowAdapter popuWindowAdapter = new PopuWindowAdapter(context, list);
        popuWindowView = new PopuWindowView(context, width, height, imageView, popuWindowAdapter);
        popuWindowView.setMaxLines(maxline);
        popuWindowView.initPupoData(healthListListener1);
        popuWindowView.showing(av);
    }

    public void setHandler(@NonNull Handler mHandler) {
        mHandlerFragment = mHandler;
    }

    /**
     * Must be called before the first list reply arrives, because both reply paths send to this
     * handler.
     */
    public void setRecordsHandler(@NonNull Handler mHandler) {
        mHandlerRecords = mHandler;
    }

}
