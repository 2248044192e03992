/*
 * Lists SOS records for one ins_id in a pull-to-refresh, load-more list, ten per page. The host
 * activity gets the handler field in onAttach and sends it an ins_id. That message, a pull-down
 * refresh or scrolling to the end calls getRecordsData with a page number and a what code.
 * getRecordsData passes mHandler along with the request, and PreviewHandler reads a response
 * string from messages carrying those codes. It parses each reply into SafetySosBean rows for
 * DataAdapter. pageNum, ins_id and beanlist are shared by all these paths, so each reset clears
 * the adapter and buffer and sets pageNum to 1 before asking for page 1.
 */
package com.renlatia.child.fragment.Safety;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.renlatia.child.activity.HomeMime.SafetyManegerActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.SafetySosBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SosFragment extends BaseFragment {
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SafetyManegerActivity activity;
    /**
     * Only messages sent to handler set this; refresh and load-more reuse it, so it stays null
     * until the first such message arrives.
     */
    private String ins_id;
    /**
     * Last page requested, starting at 1. Load-more raises it before requesting, so after the
     * first page the next request sends "2".
     */
    private int pageNum;
    /**
     * Holds the rows of the first page only: case -2 fills it and adds it whole to the adapter,
     * while case -3 builds its own list.
     */
    private List<SafetySosBean> beanlist;
    private View mContentView;
    @BindView(R.id.safety_sos_records_lrecyclerview)
    LRecyclerView myRecyclerView;
    /**
     * Passed with every request so that replies reach PreviewHandler, which holds this fragment
     * only weakly.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be SafetyManegerActivity; any other host throws
        // ClassCastException here.
        activity = ((SafetyManegerActivity) context);
        // The handler field already exists at this point, since field initializers run when the
        // fragment is constructed, before onAttach.
        activity.setRecordsHandler(handler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, mContentView);
        // beanlist is created here and mDataAdapter inside intiView, so the handler and refresh
        // callbacks rely on the view having been created first.
        beanlist = new ArrayList<>();
        intiView();
        return mContentView;
    }

    /**
     * Entry point for the host activity: a message whose data holds ins_id switches the list to
     * that id and reloads it from page 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            ins_id = bundle.getString("ins_id");
            mDataAdapter.clear();
            pageNum=1;
            beanlist.clear();
            // Clearing the adapter and the buffer and resetting pageNum must happen before the
            // request, because case -2 adds the whole buffer to the adapter.
            getRecordsData(ins_id,String.valueOf(pageNum), -2);
        }
    };

    private void intiView() {
        // A single-column grid, so rows stack like a vertical list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            myRecyclerView.setLayoutManager(manager);
            mDataAdapter = new DataAdapter(getActivity());
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            myRecyclerView.setAdapter(mLRecyclerViewAdapter);
            myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
            myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
            myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

            myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The same reset as in handler: both lists are cleared and paging restarts at
                    // 1, so case -2 does not re-add stale rows.
                    mDataAdapter.clear();
                    beanlist.clear();
                    pageNum=1;
                    getRecordsData(ins_id, String.valueOf(pageNum), -2);
                }
            });
            myRecyclerView.setLoadMoreEnabled(true);
            myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Waits one second before asking for the next page. pageNum rises inside the
                    // delayed task, so it changes only when the request is made.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNum++;
                            getRecordsData(ins_id, String.valueOf(pageNum), -3);
                        }
                    }, 1000);

                }
            });

            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mDataAdapter.getDataList().size();
                }
            });


    }

    /**
     * Dispatches responses by what code: -2 is the first page after a reset, -3 is a further page.
     * Both fill the list only when msg equals "success"; otherwise the list is left as it is and
     * only the loading indicator stops.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<SosFragment> ref;

        PreviewHandler(SosFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SosFragment fra = ref.get();
            switch (msg.what) {
                case -2:
                    // The reply text is read from the message data under the key response.
                    JSONObject msgJson = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (msgJson.optString("msg").equals("success")) {
                        JSONArray listArry = msgJson.optJSONObject("sosHistory").optJSONArray("list");
                        // An empty first page leaves the adapter empty; the reset already cleared
                        // beanlist, so the count passed below is 0.
                        if(listArry.length()>0){
                            for (int i = 0; i < listArry.length(); i++) {
                                SafetySosBean safetySosBean = new SafetySosBean();
                                JSONObject json = listArry.optJSONObject(i);
                                safetySosBean.setName(json.optString("name"));
                                safetySosBean.setBedCode(json.optString("bedCode"));
                                safetySosBean.setReportPoliceTime(json.optString("reportPoliceTime"));
                                safetySosBean.setCreatedTime(json.optString("createdTime"));
                                beanlist.add(safetySosBean);
                            }
                            // Adds the whole buffer, which holds only this page because the reset
                            // emptied it before the request.
                            addItems(beanlist);
                            myRecyclerView.refreshComplete(10);
                        } else {
                            myRecyclerView.refreshComplete(beanlist.size());
                        }
                    } else {
                        myRecyclerView.refreshComplete(0);
                    }
                    break;
                case -3:
                    JSONObject msgJson2 = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (msgJson2.optString("msg").equals("success")) {
                        JSONArray listArry = msgJson2.optJSONObject("sosHistory").optJSONArray("list");
                        if(listArry.length()>0){
                            // This local list shadows the field, so only this page's rows are
                            // appended and the field keeps the first page.
                            List<SafetySosBean> beanlist = new ArrayList<>();
                            for (int i = 0; i < listArry.length(); i++) {
                                SafetySosBean safetySosBean = new SafetySosBean();
                                JSONObject json = listArry.optJSONObject(i);
                                safetySosBean.setName(json.optString("name"));
                                safetySosBean.setBedCode(json.optString("bedCode"));
                                safetySosBean.setReportPoliceTime(json.optString("reportPoliceTime"));
                                safetySosBean.setCreatedTime(json.optString("createdTime"));
                                beanlist.add(safetySosBean);

                            }
                            addItems(beanlist);
                            myRecyclerView.refreshComplete(10);
                        }else {
                            // An empty later page ends paging: the toast is shown and setNoMore
                            // marks the list as complete.
                            ToastUtils.showToast(getContext(),"数据已加载完毕！");
                            myRecyclerView.refreshComplete(10);
                            myRecyclerView.setNoMore(true);
                        }
                    } else {
                        myRecyclerView.refreshComplete(0);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    // 通过加载地址请求平台数据
    void getRecordsData(String ins_id,String num,int i) {
        try {
            Map<String, Object> mData = new HashMap<>();
            // The stored token gets "_" and the current time in milliseconds appended before
            // EncryptUtil.EnAES, so each request sends a different value.
            String token = SharedPreferenceUtil.getSpInfo(getActivity(), "token");
            mData.put("token", EncryptUtil.EnAES(token + "_" + System.currentTimeMillis()));
            mData.put("insId", ins_id);
            // Matches the 10 rows per page that PreviewHandler passes to refreshComplete after a
            // non-empty page.
            mData.put("pageSize", "10");
            mData.put("pageNum", num);
            // The what code i is handed on with mHandler; PreviewHandler acts only on -2 (first
            // page) and -3 (later page).
            mActivity.GetCallData("https://api.example/family/safety/sos/list", mData, i, mHandler);
        } catch (Exception e) {
            // Any exception, for example from encryption, is only printed and the request is
            // dropped.
            e.printStackTrace();
        }
    }

    private void addItems(List<SafetySosBean> listBean) {
        mDataAdapter.addAll(listBean);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_safyte_sos;
    }

    public class DataAdapter extends ListBaseAdapter<SafetySosBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_safety_sos_records;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // mDataList is the adapter's backing list, filled through addAll in addItems.
            final SafetySosBean sosBean = mDataList.get(position);
            LinearLayout ll = holder.getView(R.id.view_ll);
            TextView name = holder.getView(R.id.item_safety_sos_records_name);
            TextView bed = holder.getView(R.id.item_safety_sos_bed);
            TextView policeTime = holder.getView(R.id.item_safety_sos_police);
            TextView dealTime = holder.getView(R.id.item_safety_sos_deal_time);
            // Rows alternate in colour: positions 0, 2 and 4 get color_fdf2e7, while 1 and 3 get
            // white.
            if(position%2==0){
                ll.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
            }else {
                ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            policeTime.setText(sosBean.getReportPoliceTime());
            dealTime.setText(sosBean.getCreatedTime());
            bed.setText(sosBean.getBedCode());
            name.setText(sosBean.getName());
        }
    }
}
