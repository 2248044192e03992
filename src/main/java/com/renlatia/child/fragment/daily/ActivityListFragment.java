/*
 * Shows a paged list of activities for the elder currently selected in OldmanLivedataManager, and
 * lets the user sign that elder up for one. When an elder is selected, the list's refresh runs.
 * That path resets the page to 1 and calls getData with message code -1, while scrolling to the
 * end increments the page and calls getData with -2. Responses come back through PreviewHandler,
 * which turns the JSON list into DailyBean rows and either replaces or appends them in
 * DataAdapter. The apply button opens a dialog whose submit calls sumbitData, and a successful -3
 * response reloads the list so the row shows its new state.
 */
package com.renlatia.child.fragment.daily;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.activity.HomeMime.ActivityDetilesActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.DailyBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Everything here depends on onCreateView having run, because ButterKnife assigns myRecyclerView
 * there and intiView wires the listeners to it.
 */
public class ActivityListFragment extends BaseFragment {


    private View mContentView;

    /**
     * Left non-private because the generated binding class assigns this field directly.
     */
    @BindView(R.id.daily_recylerview)
    LRecyclerView myRecyclerView;

    /**
     * Created with the fragment, so it exists before any request is sent; all three request kinds
     * (-1, -2, -3) report back here.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private ActivityListFragment.DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page counter shared by the refresh and load-more listeners and sent as pageNum; for example,
     * one refresh followed by two load-mores leaves it at 3.
     */
    private int pageNumber = 1;
    private final int pageSize = 15;
    /**
     * Null until the LiveData observer delivers a selection; while null, both list listeners just
     * end their spinner without sending a request.
     */
    HomeOldManListBean mOldManListBean;//被选中的老人

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view itself.
        mContentView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, mContentView);
        // Must run after ButterKnife.bind, since it uses myRecyclerView straight away.
        intiView();
        return mContentView;
    }


    private void intiView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        myRecyclerView.setLayoutManager(linearLayoutManager);
        mDataAdapter = new ActivityListFragment.DataAdapter(getActivity());
        // The LRecyclerViewAdapter wraps DataAdapter to add the refresh header and load-more
        // footer, and the recycler view only ever sees the wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOldManListBean != null) {
                    pageNumber = 1;
                    getData(pageNumber, -1, mOldManListBean.getOrgId(), mOldManListBean.getIdNumber());
                } else {
                    // Ends the pull-down indicator with a count of 0 when no elder is selected
                    // yet, so nothing is requested.
                    myRecyclerView.refreshComplete(0);
                }
            }
        });

        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mOldManListBean != null) {
                    // The page is incremented before the request, so the request asks for the next
                    // page, e.g. page 1 becomes 2.
                    pageNumber = pageNumber + 1;
                    getData(pageNumber, -2, mOldManListBean.getOrgId(), mOldManListBean.getIdNumber());
                } else {
                    myRecyclerView.refreshComplete(0);
                }
            }
        });

        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed. An elder selected earlier is delivered again when the view is recreated.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(getViewLifecycleOwner(), new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(@Nullable HomeOldManListBean homeOldManlistBean) {
                mOldManListBean = homeOldManlistBean;
                if (mOldManListBean != null) {
                    // Reloads the list from page 1 for the newly selected elder; a null selection
                    // leaves the current rows in place.
                    myRecyclerView.refresh();
                }
            }
        });
    }

    /*
     * 获取活动列表
     * token 由用户token和当前时间[_]拼接 进行AES加密
     * */
    void getData(int pageNumber, int what, String orgID, String idNumber) {
        // what becomes the code PreviewHandler switches on: -1 replaces the list and -2 appends to
        // it. Any exception, such as one from encryption, is only printed and no request is sent.
        try {
            Map<String, String> map = new HashMap<String, String>();
            String userToken = SharedPreferenceUtil.getSpInfo(getActivity(), "token");
            // The token is the stored user token, then "_", then the current time in milliseconds,
            // all AES-encrypted, so each call sends a different token value.
            String token = EncryptUtil.EnAES(userToken + "_" + System.currentTimeMillis());
            map.put("token", token);
            map.put("idNumber", idNumber);
            map.put("orgId", orgID);
            // Paging values go out as decimal strings, e.g. page 2 with size 15 becomes "2" and
            // "15".
            map.put("pageNum", pageNumber + "");
            map.put("pageSize", pageSize + "");
            // The response is delivered to mHandler under the given what code.
            mActivity.GetCallData("https://api.example/family/activity/list", map, what, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addItems(List<DailyBean> list) {
        // Appends only; the -1 branch clears the adapter before calling this, which is what makes
        // a refresh replace the rows.
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Rows are DailyBean items kept in ListBaseAdapter's list. Each row shows the subject and
     * content, has a link to the detail screen, and has an apply button.
     */
    public class DataAdapter extends ListBaseAdapter<DailyBean> {

        public DataAdapter(Context context) {
            super(context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_daily;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final DailyBean dailyBean = getDataList().get(position);
            TextView tv = holder.getView(R.id.daily_title);
            TextView contentTV = holder.getView(R.id.content_tv);
            TextView moreTV = holder.getView(R.id.more_tv);
            Button applyBtn = holder.getView(R.id.apply_btn);
            tv.setText(dailyBean.getSubject());
            contentTV.setText(dailyBean.getTContent());
            moreTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole bean travels as the "bean" extra, so DailyBean has to be
                    // Serializable or Parcelable for this putExtra overload to compile.
                    Intent intent = new Intent(getActivity(), ActivityDetilesActivity.class);
                    intent.putExtra("bean", dailyBean);
                    startActivity(intent);
                }
            });

            // Exact match on the isApply text. Any other value, including the empty string
            // optString gives for a missing key, shows the orange button and allows applying.
            if (dailyBean.getIsApply().equals("已报名")) {
                // Already-applied rows get a gray button that does not respond to clicks.
                applyBtn.setClickable(false);
                applyBtn.setBackground(getResources().getDrawable(R.drawable.bg_round_gray_10));
            } else {
                applyBtn.setBackground(getResources().getDrawable(R.drawable.bg_round_orange_10));
                applyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the activity id and subject so the dialog can show the title and
                        // submit against that id.
                        showDialog(dailyBean.getId(), dailyBean.getSubject());
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }


    private void showDialog(String id, String title) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.dialog_daily, null, false);
        // create() rather than show(), so the window size can be set before the dialog appears.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(v).create();
        //activity名称
        TextView dialogTitleTV = v.findViewById(R.id.dialog_title_tv);
        //老人姓名
        TextView dialogNameTV = v.findViewById(R.id.dialog_name_tv);
        //关闭dialog
        ImageView dialog_close = v.findViewById(R.id.dialog_close);
        //提交按钮
        Button submitBtn = v.findViewById(R.id.submit_btn);
        //号码
        EditText dialog_phone_et = v.findViewById(R.id.dialog_phone_et);
        EditText dialog_wechat_et = v.findViewById(R.id.dialog_wechat_et);

        dialogTitleTV.setText(title);

        // With no elder selected, the name view keeps whatever text the layout gives it.
        if (mOldManListBean != null) {
            dialogNameTV.setText(mOldManListBean.get姓名());
        }
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //提交
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone field is required, and it is not trimmed, so a value of spaces
                // passes; the WeChat field may be empty and is sent as typed.
                if (dialog_phone_et.getText().toString().equals("")) {
                    ToastUtils.showToast(getContext(), "手机号码不能为空！");
                } else {
                    sumbitData(mOldManListBean, id, dialog_phone_et.getText().toString(), dialog_wechat_et.getText().toString());
                    // The dialog closes as soon as the request is sent; success or failure is
                    // reported later by a toast in the -3 branch.
                    dialog.dismiss();
                }
            }
        });
        // The dialog is sized to 90% of the display in each direction, e.g. 1080×1920 becomes
        // 972×1728.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        params.width = (int) (width * 0.9);
        params.height = (int) (height * 0.9);
        window.setAttributes(params);
        dialog.show();
    }

    /*
     * 活动报名
     * token 由用户token和当前时间[_]拼接 进行AES加密
     * */
    @SuppressWarnings("unchecked")
    void sumbitData(HomeOldManListBean bean, String id, String mobile, String wechatMobile) {
        // Sends a form POST with the same token scheme as getData. If no elder is selected, the
        // elder fields go out as empty strings; the two phone fields and the activity id are
        // always sent.
        try {
            HttpParams httpparams = new HttpParams();
            String userToken = SharedPreferenceUtil.getSpInfo(getActivity(), "token");
            String token = EncryptUtil.EnAES(userToken + "_" + System.currentTimeMillis());
            httpparams.put("token", token);
            httpparams.put("idNumber", bean == null ? "" : bean.getIdNumber());
            httpparams.put("orgId", bean == null ? "" : bean.getOrgId());
            httpparams.put("name", bean == null ? "" : bean.get姓名());
            httpparams.put("gender", bean == null ? "" : bean.get性别());
            httpparams.put("contactPhone1", mobile);
            httpparams.put("contactPhone2", wechatMobile);
            httpparams.put("id", id);
            // Code -3 routes the reply to the sign-up result branch of PreviewHandler.
            mActivity.PostCallData("https://api.example/family/activity/apply", httpparams, -3, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_dailylist;
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment. Replies are dispatched by msg.what, and every branch reads the raw reply text from
     * the "response" key of the message bundle.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<ActivityListFragment> ref;

        PreviewHandler(ActivityListFragment manage) {
            ref = new WeakReference<>(manage);
        }

        public void handleMessage(Message msg) {
            ActivityListFragment manage = ref.get();
            JSONObject jsonObj;
            Bundle bundle = null;
            switch (msg.what) {
                case -1: //下拉刷新
                    bundle = msg.getData();
                    jsonObj = CommonUtil.parseToJSONObj(bundle.getString("response"));

                    // Only a msg of exactly "success" counts as success; the rows are read from
                    // activityList.list.
                    if (jsonObj.optString("msg").equals("success")) {
                        JSONArray activityArray = jsonObj.optJSONObject("activityList").optJSONArray("list");
                        // The old rows are cleared before the new page is parsed, so a refresh
                        // replaces the list instead of adding to it.
                        mDataAdapter.clear();
                        List<DailyBean> group = new ArrayList<>();
                        if (activityArray.length() > 0) {
                            for (int j = 0; j < activityArray.length(); j++) {
                                JSONObject obj = activityArray.optJSONObject(j);
                                DailyBean bean = new DailyBean();
                                bean.setId(obj.optString("id"));
                                bean.setTContent(obj.optString("tContent"));
                                bean.setSubject(obj.optString("subject"));
                                bean.setOrganizer(obj.optString("organizer"));
                                bean.setActivityTime(obj.optString("activityTime"));
                                bean.setParticipate(obj.optString("participate"));
                                bean.setRequireditems(obj.optString("requireditems"));
                                bean.setTContact(obj.optString("tContact"));
                                bean.setContactPhone(obj.optString("contactPhone"));
                                bean.setPropaganda(obj.optString("propaganda"));
                                bean.setPreeventpreparation(obj.optString("preeventpreparation"));
                                bean.setAgendaprogram(obj.optString("agendaprogram"));
                                bean.setIsApply(obj.optString("isApply"));
                                group.add(bean);
                            }

                            addItems(group);
                            // Both refresh paths report 10 to refreshComplete, whatever number of
                            // rows arrived, e.g. 3 rows still report 10.
                            myRecyclerView.refreshComplete(10);
                        } else {
                            myRecyclerView.refreshComplete(10);
                        }
                    } else {
                        // A failed refresh empties the list rather than keeping the old rows.
                        mDataAdapter.clear();
                        myRecyclerView.refreshComplete(0);
                    }
                    break;
                case -2:  //上拉加载更多操作
                    bundle = msg.getData();
                    jsonObj = CommonUtil.parseToJSONObj(bundle.getString("response"));

                    if (jsonObj.optString("msg").equals("success")) {
                        // Unlike the -1 branch, nothing is cleared here, so new rows are appended
                        // after the existing ones.
                        JSONArray activityArray = jsonObj.optJSONObject("activityList").optJSONArray("list");
                        List<DailyBean> group = new ArrayList<>();

                        if (activityArray.length() > 0) {
                            for (int j = 0; j < activityArray.length(); j++) {
                                JSONObject obj = activityArray.optJSONObject(j);
                                DailyBean bean = new DailyBean();
                                bean.setId(obj.optString("id"));
                                bean.setTContent(obj.optString("tContent"));
                                bean.setSubject(obj.optString("subject"));
                                bean.setOrganizer(obj.optString("organizer"));
                                bean.setActivityTime(obj.optString("activityTime"));
                                bean.setParticipate(obj.optString("participate"));
                                bean.setRequireditems(obj.optString("requireditems"));
                                bean.setTContact(obj.optString("tContact"));
                                bean.setContactPhone(obj.optString("contactPhone"));
                                bean.setPropaganda(obj.optString("propaganda"));
                                bean.setPreeventpreparation(obj.optString("preeventpreparation"));
                                bean.setAgendaprogram(obj.optString("agendaprogram"));
                                bean.setIsApply(obj.optString("isApply"));
                                group.add(bean);
                            }

                            addItems(group);
                            myRecyclerView.refreshComplete(10);
                        } else {
                            // An empty page reports 0, and setNoMore stops further load-more
                            // calls; pageNumber keeps its incremented value.
                            myRecyclerView.refreshComplete(group.size());
                            myRecyclerView.setNoMore(true);
                        }
                    } else {
                        myRecyclerView.refreshComplete(0);
                    }

                    break;

                case -3: //报名结果
                    bundle = msg.getData();
                    jsonObj = CommonUtil.parseToJSONObj(bundle.getString("response"));
                    if (jsonObj.optString("msg").equals("success")) {
                        ToastUtils.showToast(getActivity(), "报名成功！");
                        // A successful sign-up reloads from page 1, so the row is rebuilt with its
                        // updated isApply value and gray button.
                        myRecyclerView.refresh();
                    } else {
                        // On failure, the server's msg text is shown as the toast message.
                        ToastUtils.showToast(getActivity(), jsonObj.optString("msg"));
                    }

                    break;
            }
        }
    }

}
