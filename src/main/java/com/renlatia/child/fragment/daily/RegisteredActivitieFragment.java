/*
 * Shows a paged list of activities registered for the person currently selected in
 * OldmanLivedataManager, fetched ten rows at a time. A LiveData observer tracks that selection and
 * asks the list to refresh when it changes. Pull-to-refresh requests page 1 and scrolling to the
 * end requests the next page. Each request goes through the host activity's GetCallData, and the
 * reply reaches PreviewHandler as a Message tagged with the request code. The handler parses the
 * JSON into beans, replaces the rows when the shared pageNumber is 1 or appends them otherwise,
 * then reports the count to the list.
 */
package com.renlatia.child.fragment.daily;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.ActivitiedRegistBean;
import com.renlatia.child.utils.CommonUtil;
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

public class RegisteredActivitieFragment extends BaseFragment {

    private View mContentView;
    @BindView(R.id.registered_activity_lrecyclerview)
    LRecyclerView myRecyclerView;
    private DataAdapter mDataAdapter = null;
    /**
     * The adapter actually set on the view; it wraps mDataAdapter so the list can add its refresh
     * header and load-more footer around the rows.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds the fragment only through a WeakReference and receives every list reply.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Page of the latest request, starting at 1; the handler reads it to choose between replacing
     * and appending, so it must be updated before the request is sent.
     */
    private int pageNumber = 1;
    /**
     * Latest value from the selection LiveData; while it is null no request is made and both
     * listeners only end the loading state.
     */
    private HomeOldManListBean mOldManListBean;

    @Override
    public int setLayout() {
        return R.layout.fragment_registered_activities;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(setLayout(), container, false);
        // Binding must happen before intiView, which uses myRecyclerView.
        ButterKnife.bind(this, mContentView);
        intiView();
        return mContentView;
    }

    /**
     * 初始化列表
     */
    private void intiView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        myRecyclerView.setLayoutManager(layoutManager);

        mDataAdapter = new DataAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        //设置头部加载颜色
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        //设置底部加载颜色
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        //设置底部加载文字提示
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOldManListBean != null) {
                    // Resetting to 1 makes the handler clear the previous rows, and code -1 tags
                    // this reply as a refresh.
                    pageNumber = 1;
                    getApplyData(pageNumber, -1, mOldManListBean.getIdNumber());
                } else {
                    // Ends the refresh with zero items, so the indicator closes even though no
                    // request is sent.
                    myRecyclerView.refreshComplete(0);
                }
            }
        });

        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mOldManListBean != null) {
                    // Incremented before the request, so the first load-more after a refresh asks
                    // for page 2, then 3, and so on.
                    ++pageNumber;
                    getApplyData(pageNumber, -2, mOldManListBean.getIdNumber());
                } else {
                    myRecyclerView.refreshComplete(0);
                }
            }
        });

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(getViewLifecycleOwner(), new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean oldManListBean) {
                mOldManListBean = oldManListBean;
                if (mOldManListBean != null) {
                    // A null selection keeps the current rows and issues no request.
                    myRecyclerView.refresh();
                }
            }
        });
    }

    /**
     * Sends one page request with a fixed page size of 10; code is passed through as the reply's
     * msg.what.
     */
    void getApplyData(int pageNum, int code, String idNumber) {
        try {
            Map<String, String> params = new HashMap();
            // The stored token is joined with the current milliseconds by an underscore before
            // EnAES, so the value differs on each request.
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getActivity(), "token") + "_" + System.currentTimeMillis()));
            params.put("idNumber", idNumber);
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", "10");
            mActivity.GetCallData("https://api.example/family/activity/apply/list", params, code, mHandler);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class PreviewHandler extends Handler {
        private WeakReference<RegisteredActivitieFragment> ref;

        PreviewHandler(RegisteredActivitieFragment fragment) {
            ref = new WeakReference<RegisteredActivitieFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisteredActivitieFragment f = ref.get();
            switch (msg.what) {
                // Both codes share one parsing path; whether to replace or append is decided by
                // pageNumber, not by msg.what.
                case -1:
                case -2:
                    //已报名列表
                    JSONObject obj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Any msg other than "success" is treated like an empty page.
                    if (obj.optString("msg").equals("success")) {
                        JSONArray array = obj.optJSONObject("map").optJSONArray("list");
                        if (array.length() > 0) {
                            List<ActivitiedRegistBean> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.optJSONObject(i);
                                ActivitiedRegistBean bean = new ActivitiedRegistBean();
                                bean.setName(item.optString("name"));
                                bean.setSubject(item.optString("subject"));
                                bean.setTime(item.optString("time"));
                                list.add(bean);
                            }
                            // For example, after a pull-to-refresh pageNumber is 1, so the old
                            // rows are cleared first; a load-more for page 3 appends to the
                            // existing rows.
                            if (pageNumber == 1) {
                                mDataAdapter.clear();
                            }
                            addItems(list);
                            // Gives the list the number of rows just added.
                            myRecyclerView.refreshComplete(list.size());
                        } else {
                            // An empty first page still clears the list, so rows loaded for an
                            // earlier selection do not remain.
                            if (pageNumber == 1) mDataAdapter.clear();
                            myRecyclerView.refreshComplete(0);
                        }
                    } else {
                        if (pageNumber == 1) mDataAdapter.clear();
                        myRecyclerView.refreshComplete(0);
                    }
                    break;

            }
        }
    }


    /**
     * 添加新的列表项
     */
    private void addItems(List<ActivitiedRegistBean> itemList) {
        mDataAdapter.addAll(itemList);
    }

    /**
     * 刷新列表
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    public class DataAdapter extends ListBaseAdapter<ActivitiedRegistBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // mDataList is the row list held by ListBaseAdapter, which addAll and clear modify.
            ActivitiedRegistBean item = mDataList.get(position);

            LinearLayout llView = holder.getView(R.id.view_ll);
            TextView nameView = holder.getView(R.id.item_activity_name);
            TextView timeView = holder.getView(R.id.item_activity_time);
            TextView manView = holder.getView(R.id.item_activity_man);
            TextView statusView = holder.getView(R.id.item_activity_status);
            // Alternates row backgrounds: positions 0, 2, 4 get the tinted color, and 1, 3, 5 get
            // white.
            if (position % 2 == 0) {
                llView.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
            } else {
                llView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            // The subject goes into the name view and the name goes into the "man" view.
            nameView.setText(item.getSubject());
            timeView.setText(item.getTime());
            manView.setText(item.getName());

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_daily_activitys;
        }
    }

}
