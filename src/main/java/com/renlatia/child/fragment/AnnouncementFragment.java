/*
 * Shows a paged list of bulletins for the selected elder's organisation in a pull-to-refresh
 * LRecyclerView. A refresh resets pageNumber to 1 and calls getData with key -1. A refresh can
 * come from a pull, from a bottom-bar event with status "1", or from OldmanLivedataManager posting
 * a new selection. Load-more calls getData with key -2. GetCallData is handed mHandler, and
 * PreviewHandler switches on those same keys to replace or append rows in DataAdapter and report
 * how many arrived. Each row binds four text fields and lets its body switch between three lines
 * and its full length.
 */
package com.renlatia.child.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.AnnounBean;
import com.renlatia.child.bean.EventBottomBarBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AnnouncementFragment extends BaseFragment {
    @BindView(R.id.announcement_recylerview)
    LRecyclerView myRecyclerView;
    /**
     * The LRecyclerView is given the mLRecyclerViewAdapter wrapper, not this adapter, but rows are
     * still added and cleared through mDataAdapter.
     */
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View mContentView;
    private static final int pageSize = 15;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Page last requested. It is reset to 1 on every refresh and pre-incremented before each
     * load-more, so the first load-more asks for page 2.
     */
    private int pageNumber = 1;
    /**
     * Organisation code sent with each refresh, set by the selection observer in intiView. It
     * stays empty until a selection arrives.
     */
    private String orgCode = "";

    /**
     * Turns network replies into rows: what -1 is a refresh that replaces the list and what -2 is
     * a load-more that appends to it. Both read the JSON string under the "response" key and
     * expect msg "success" with rows in health.results. Each row carries content, title,
     * publishTime and userName.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<AnnouncementFragment> ref;

        PreviewHandler(AnnouncementFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AnnouncementFragment theLine = ref.get();
            JSONArray list;
            switch (msg.what) {
                // Load-more: rows are added after those already shown, and refreshComplete
                // receives the number added from this page.
                case -2:
                    JSONObject jsonObj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (jsonObj.optString("msg").equals("success")) {
                        JSONArray itemList = jsonObj.optJSONObject("health").optJSONArray("results");
                        if (itemList.length() > 0) {
                            List<AnnounBean> bulletins = new ArrayList<>();
                            for (int i = 0; i < itemList.length(); i++) {
                                AnnounBean announBean = new AnnounBean();
                                JSONObject dataObj = itemList.optJSONObject(i);
                                announBean.setContent(dataObj.optString("content"));
                                announBean.setTitle(dataObj.optString("title"));
                                announBean.setPublishTime(dataObj.optString("publishTime"));
                                announBean.setUserName(dataObj.optString("userName"));
                                bulletins.add(announBean);
                            }
                            addItems(bulletins);
                            myRecyclerView.refreshComplete(bulletins.size());
                        } else {
                            myRecyclerView.refreshComplete(10);
                        }
                    } else {
                        myRecyclerView.refreshComplete(0);
                    }

                    break;
                // Refresh: the adapter is cleared before the reply is inspected, so an empty
                // results array or a non-success reply both leave the list empty instead of
                // keeping the previous rows.
                case -1:
                    JSONObject bulletin = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (bulletin.optString("msg").equals("success")) {
                        list = bulletin.optJSONObject("health").optJSONArray("results");
                        mDataAdapter.clear();
                        List<AnnounBean> bulletins = new ArrayList<>();
                        // A missing or empty results array ends the refresh with a count of 0.
                        if (null == list || list.length() <= 0) {
                            myRecyclerView.refreshComplete(bulletins.size());
                        } else {
                            for (int i = 0; i < list.length(); i++) {
                                AnnounBean announBean = new AnnounBean();
                                JSONObject dataObj = list.optJSONObject(i);
                                announBean.setContent(dataObj.optString("content"));
                                announBean.setTitle(dataObj.optString("title"));
                                announBean.setPublishTime(dataObj.optString("publishTime"));
                                announBean.setUserName(dataObj.optString("userName"));
                                bulletins.add(announBean);
                            }
                            addItems(bulletins);
                            myRecyclerView.refreshComplete(bulletins.size());
                        }
                    } else {
                        mDataAdapter.clear();
                        myRecyclerView.refreshComplete(0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A bottom-bar event with status "1" runs the same page-1 refresh as a pull-down, and other
     * statuses are ignored. Events are handled on the main thread and only while registered
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBottomBarBean eventBean) {
        if (eventBean.getStatu().equals("1")) {
            myRecyclerView.refresh();
        }
    }

    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(setLayout(), container, false);
        // Binding must happen before intiView, which configures the list through the bound
        // myRecyclerView field.
        ButterKnife.bind(this, mContentView);
        intiView();
        return mContentView;
    }

    void getData(String orgCode, int pageNum, int key) {
        // Sends one page request: the stored auth token is joined to the current millis as
        // token_millis and AES-encrypted, and the page size sent is 10. The keys -1 and -2 passed
        // here are the cases PreviewHandler handles. If any step, including encryption, throws,
        // the exception is printed and no request is sent.
        try {
            Map<String, String> map = new HashMap<>();
            String userToken = SharedPreferenceUtil.getSpInfo(getActivity(), "token");
            final String token = EncryptUtil.EnAES(userToken + "_" + System.currentTimeMillis());
            map.put("token", token);
            map.put("orgCode", orgCode);
            map.put("pageSize", "10");
            map.put("pageNum", String.valueOf(pageNum));
            mActivity.GetCallData("https://api.example/family/bulletin/list", map, key, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The selection observer is bound to getViewLifecycleOwner, so it is removed when the view is
     * destroyed and attached again on the next onCreateView.
     */
    private void intiView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        myRecyclerView.setLayoutManager(manager);
        mDataAdapter = new AnnouncementFragment.DataAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every refresh starts again at page 1 and uses the orgCode field as it stands at
                // that moment.
                pageNumber = 1;
                getData(orgCode, pageNumber, -1);

            }
        });
        // Each posted selection updates orgCode and calls refresh(), which reaches onRefresh
        // above. This includes a value already held when observation starts. A null selection
        // keeps the previous code but still refreshes.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(getViewLifecycleOwner(), new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean homeOldManListBean) {
                if (homeOldManListBean != null) {
                    orgCode = homeOldManListBean.getOrgCode();
                }
                myRecyclerView.refresh();
            }
        });
        // With nothing selected yet, the manager is asked to load the elder list.
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() == null) {
            OldmanLivedataManager.getInstance().getOldManList();
        }
        // Load-more is switched off here; the listener below stays attached for when it is
        // enabled.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After a 1 s delay, the next page is requested with key -2. It uses the orgCode
                // stored in shared preferences, not the field set by the observer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String orgCode = SharedPreferenceUtil.getSpInfo(getActivity(), "orgCode");
                        getData(orgCode, ++pageNumber, -2);
                    }
                }, 1000);
            }
        });
        myRecyclerView.setNestedScrollingEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int size = mDataAdapter.getDataList().size();
            }
        });

        // On a move gesture the parent is told not to intercept, so drags that start in the list
        // stay with the list. Returning false leaves the events to the RecyclerView itself.
        myRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void addItems(List<AnnounBean> dataList) {
        mDataAdapter.addAll(dataList);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_announcement;
    }


    /**
     * Rows are read from mDataList held by ListBaseAdapter, and every bind resets a row's body to
     * its collapsed form.
     */
    public class DataAdapter extends ListBaseAdapter<AnnounBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_announcement;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final AnnounBean announBean = mDataList.get(position);
            TextView tvTime = holder.getView(R.id.item_time);
            final TextView mtvContent = holder.getView(R.id.tvContent);
            TextView tvTitle = holder.getView(R.id.tem_title);
            TextView tvUserName = holder.getView(R.id.userName_tv);
            final TextView tvTelescopic = holder.getView(R.id.tvTelescopic);
            mtvContent.setText(announBean.getContent());
            tvUserName.setText(announBean.getUserName());
            tvTime.setText(announBean.getPublishTime());
            tvTitle.setText(announBean.getTitle());
            // Each bind starts collapsed at three lines with an end ellipsis, because a reused
            // holder may still carry expanded settings from an earlier click.
            mtvContent.setMaxLines(3);// 收缩
            mtvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvTelescopic.setText("展开");
            tvTelescopic.setOnClickListener(new View.OnClickListener() {
                // The toggle state lives in this listener, which is created anew on every bind, so
                // a rebound row starts with flag true, meaning collapsed.
                Boolean flag = true;

                @Override
                public void onClick(View v) {
                    if (flag) {
                        flag = false;
                        mtvContent.setEllipsize(null); // 展开
                        // flag is false at this point, so setSingleLine(false) also lifts the
                        // three-line cap and the full text shows.
                        mtvContent.setSingleLine(flag);
                        tvTelescopic.setText("收缩");
                    } else {
                        flag = true;
                        mtvContent.setMaxLines(3);// 收缩
                        mtvContent.setEllipsize(TextUtils.TruncateAt.END);
                        tvTelescopic.setText("展开");
                    }
                }
            });
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the same position, keeping one holder pool per row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
