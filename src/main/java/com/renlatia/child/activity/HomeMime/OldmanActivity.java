/*
 * Lists the account's linked elderly people in a pull-to-refresh list and lets the user open one,
 * add a new one or unbind one. Every onResume rebuilds the list through intiView, whose
 * auto-refresh sends a list request under code -1. Unbinding first stores the row in
 * oldManForDelete and then sends a request under code -2. Both requests carry an AES-encrypted
 * token and pass mHandler, whose PreviewHandler parses the "response" string and either replaces
 * the adapter rows (-1) or removes the stored row (-2). The onboarding guide over new_increased_ll
 * is also offered from intiView.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.base.basemodule.utils.ScreenUtil;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.GuideHelper;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OldmanActivity extends BaseActivity {
    @BindView(R.id.oldman_recylerview)
    LRecyclerView myRecyclerView;


    /**
     * Built during field initialisation with the no-argument Handler constructor, so it delivers
     * on the looper of the thread that constructs the activity. It is the only receiver passed to
     * GetCallData in this class.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    @OnClick(R.id.new_increased_ll)
    void new_increased_ll() {
        startActivity(new Intent(OldmanActivity.this, NewIncreasedOldmanActivity.class));

    }

    @Override
    protected void onResume() {
        super.onResume();
        intiView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Row chosen for unbinding. It is the same object that sits in the adapter's list, so the -2
     * case can match it against itself with indexOf and remove. Each confirmed unbind overwrites
     * it.
     */
    private HomeOldManListBean oldManForDelete = null;

    /**
     * Runs on every onResume, so each visit gets a new adapter pair and an immediate refresh.
     * Earlier rows go away with the old adapter rather than being merged into the new one.
     */
    private void intiView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        mDataAdapter = new DataAdapter(getApplicationContext());
        // DataAdapter holds the rows, and LRecyclerViewAdapter wraps it to add the refresh header
        // and footer. The wrapper is the adapter that must be set on the view.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        /** 设置顶部下拉刷新色值 */
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        /** 设置头部下拉刷新监听 */
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the whole list under code -1, and there is no
                // paging; load-more is switched off just below.
                getRecordsData(-1);
            }
        });

        myRecyclerView.setLoadMoreEnabled(false);
        //触发自动刷新
        myRecyclerView.refresh();
        // The click path only reads the adapter's list, so it works whether or not the refresh
        // reply has arrived yet.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions outside the data list, for example a tap while the list is
                // still empty, so get() cannot throw.
                if (mDataAdapter.getDataList().size() > position) {
                    HomeOldManListBean item = mDataAdapter.getDataList().get(position);
                    Intent intent = new Intent(OldmanActivity.this, OlamanDetailedActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole row object travels under "bean" as a Serializable extra, so
                    // HomeOldManListBean has to stay Serializable.
                    bundle.putSerializable("bean", item);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        // The highlight target is the add button, looked up again by id here rather than read from
        // a field.
        showGuidePage(findViewById(R.id.new_increased_ll));
    }

    /**
     * Handle of the guide that is showing. The highlight click listener removes the guide through
     * it, so show() must assign it before any click arrives.
     */
    Controller mController;

    private void showGuidePage(final View hightLightView) {

        // The guide is built only when GuideHelper.hasSaveOldManGuide() returns true, and
        // GuideHelper.showSaveOldManGuide() is called before the page is built.
        if (GuideHelper.hasSaveOldManGuide()) {
            GuideHelper.showSaveOldManGuide();
            //显示引导
            GuidePage guidePage = GuidePage.newInstance().addHighLightWithOptions(
                    hightLightView,
                    HighLight.Shape.ROUND_RECTANGLE, 0, ScreenUtil.dp2px(OldmanActivity.this, 8), new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the highlighted button closes the guide, and
                                    // setEverywhereCancelable(true) also lets a tap anywhere else
                                    // close it.
                                    mController.remove();
                                }
                            })
                            .build())
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.findViewById(R.id.iv_guide_to_new_old_man).getLayoutParams();
                            int[] location = new int[2];
                            hightLightView.getLocationOnScreen(location);//获得当前控件的绝对位置。
                            // Places the guide image relative to the highlighted view: left is x
                            // minus 10dp, top is y minus 249dp minus the view's height. Example:
                            // the view is at (600, 1500) px with a height of 120 px, and dp2px
                            // gives 30 and 747 for the two offsets. The margins then become left
                            // 570 and top 633.
                            params.setMargins(location[0] - ScreenUtil.dp2px(OldmanActivity.this, 10),
                                    location[1] - ScreenUtil.dp2px(OldmanActivity.this, 249) - hightLightView.getMeasuredHeight(), 0, 0);
                        }
                    })
                    .setEverywhereCancelable(true)
                    .setLayoutRes(R.layout.layout_guide_to_new_old_man);
            // alwaysShow(true) lets NewbieGuide show the page under this label every time, so only
            // the GuideHelper check above decides whether it appears.
            mController = NewbieGuide.with(this)
                    .setLabel("guide_to_new_old_man")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .show();


        }
    }





    /**
     * 获取数据
     */
    void getRecordsData(int index) {
        try {
            Map<String, Object> requestMap = new HashMap<>();

            // The plaintext is the stored token, an underscore and the current millis; for
            // example, token abc at millis 5000 gives abc_5000. The timestamp makes the encrypted
            // value differ on every call.
            String param = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis();
            String encParam = EncryptUtil.EnAES(param);
            requestMap.put("token", encParam);
            // index is passed through as the reply code; the refresh listener passes -1, which
            // PreviewHandler treats as a full list reload. An exception while building or sending
            // the request is only printed.
            GetCallData("https://api.example/family/customer/list", requestMap, index, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to whatever the adapter already holds. The -1 case clears the adapter first, so a
     * reload replaces the rows instead of adding to them.
     */
    private void addItems(List<HomeOldManListBean> list) {
        mDataAdapter.addAll(list);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_oldman;
    }

    /**
     * Binds one HomeOldManListBean per row and runs the unbind confirmation. It writes
     * oldManForDelete, which the -2 reply then reads.
     */
    public class DataAdapter extends ListBaseAdapter<HomeOldManListBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_oldman;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            HomeOldManListBean oldmanListBean = mDataList.get(position);
            TextView oldmanNameTv = holder.getView(R.id.oldman_name_tx);
            TextView oldmanOrganizationText = holder.getView(R.id.oldman_organization_tx);
            TextView oldmanCarelevelText = holder.getView(R.id.oldman_carelevel_tx);
            TextView oldmanPhoneText = holder.getView(R.id.oldman_phone_tx);
            Button unbundlingBtn = holder.getView(R.id.unbundling_btn);
            ImageView oldmanHeadImg = holder.getView(R.id.oldman_head_img);
            oldmanNameTv.setText(oldmanListBean.get姓名());
            oldmanOrganizationText.setText(oldmanListBean.get机构());
            oldmanCarelevelText.setText(oldmanListBean.get护理等级());
            oldmanPhoneText.setText(oldmanListBean.get电话());

            // Only the exact value "女" selects mime_head; any other value, including an empty one,
            // selects head_man.
            if (oldmanListBean.get性别().equals("女")) {
                oldmanHeadImg.setBackground(getResources().getDrawable(R.mipmap.mime_head));
            } else {
                oldmanHeadImg.setBackground(getResources().getDrawable(R.mipmap.head_man));
            }
            // A new listener is set on every bind and captures this row's bean, so a reused button
            // always unbinds the row it currently shows.
            unbundlingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommomDialog(OldmanActivity.this, R.style.dialog, "确认是否解绑？",
                            new CommomDialog.OnSubmitListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        //解绑
                                        try {

                                            // Stored before the request goes out, so the -2 reply
                                            // knows which row to remove.
                                            oldManForDelete = oldmanListBean;
                                            Map<String, Object> requestMap = new HashMap<>();

                                            // Sends the row's id plus a newly encrypted token,
                                            // built the same way as in getRecordsData, under reply
                                            // code -2.
                                            requestMap.put("id", oldmanListBean.getId());
                                            String param = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis();
                                            String encParam = EncryptUtil.EnAES(param);
                                            requestMap.put("token", encParam);
                                            GetCallData("https://api.example/family/customer/remove", requestMap, -2, mHandler);

                                            // The loading dialog opened here is closed by
                                            // cancelDialog() at the start of the -2 case, whether
                                            // or not the reply reports success.
                                            OldmanActivity.this.lodingDialog("解绑中...", false);
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, new CommomDialog.OnCancelListener() {
                        @Override
                        public void onCancelClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示").show();
                }
            });


        }

        @Override
        public int getItemViewType(int position) {
            // Every position is its own view type, so RecyclerView reuses a holder only for the
            // same position.
            return position;
        }

    }


    /**
     * Turns server replies into UI changes on the handler's thread. msg.what selects the request
     * (-1 list, -2 unbind), and the body is the string stored under "response" in the message
     * data. It changes the outer activity's adapter, list view and fields directly.
     */
    private class PreviewHandler extends Handler {
        Gson gson = new Gson();
        private WeakReference<OldmanActivity> ref;

        PreviewHandler(OldmanActivity activity) {
            ref = new WeakReference<OldmanActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OldmanActivity activity = ref.get();
            JSONObject jsonObject = null;
            switch (msg.what) {
                case -1:
                    jsonObject = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Any msg other than "success" only ends the refresh, and the rows already
                    // shown stay.
                    if (jsonObject.optString("msg").equals("success")) {
                        // A successful reply with an empty list also only ends the refresh,
                        // without clearing the adapter.
                        if (jsonObject.optJSONArray("list").length() > 0) {
                            JSONArray listArray = jsonObject.optJSONArray("list");
                            List<HomeOldManListBean> oldmanList = new ArrayList<>();

                            // Each array element is turned back into text and mapped onto
                            // HomeOldManListBean with Gson.
                            for (int i = 0; i < listArray.length(); i++) {
                                JSONObject item = listArray.optJSONObject(i);
                                oldmanList.add(gson.fromJson(item.toString(), HomeOldManListBean.class));
                            }
                            mDataAdapter.clear();

                            addItems(oldmanList);
                            // Passes the number of rows received to end the refresh; the failure
                            // and empty branches pass 10 instead.
                            myRecyclerView.refreshComplete(oldmanList.size());
                        } else {
                            myRecyclerView.refreshComplete(10);
                        }
                    } else {
                        myRecyclerView.refreshComplete(10);
                    }
                    break;
                case -2:
                    //解绑
                    cancelDialog();
                    jsonObject = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (jsonObject.optString("msg").equals("success")) {
                        // On success the row is released in OldmanLivedataManager and then
                        // removed. The position is read before remove() because indexOf would
                        // return -1 afterwards.
                        OldmanLivedataManager.getInstance().releaseOldMan(oldManForDelete);
                        int position = mDataAdapter.getDataList().indexOf(oldManForDelete);
                        mDataAdapter.getDataList().remove(oldManForDelete);
                        mDataAdapter.notifyItemRemoved(position);
                    } else {
                        // On failure the server's msg text is shown as a toast and the list stays
                        // unchanged.
                        ToastUtils.showToast(getApplicationContext(), jsonObject.optString("msg"));
                    }
                    break;

            }

        }
    }
}
