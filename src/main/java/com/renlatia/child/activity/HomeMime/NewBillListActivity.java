/*
 * Shows the line items of one expense bill in a list that can be pulled to refresh and scrolled to
 * load more, and opens a detail screen for a tapped item. The bill comes in through the intent,
 * and its id goes into every page request along with a page number and a fixed page size of 10.
 * Replies come back to PreviewHandler under the code sent with the request. Code -1 is a refresh,
 * which rebuilds the list from page 1, and code -2 is a load-more, which appends the next page.
 * pageNum is the shared cursor: refresh resets it, load-more advances it and a refused page steps
 * it back.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.NewBillBean;
import com.renlatia.child.bean.NewBillDetaiBean;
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

public class NewBillListActivity extends BaseActivity {
    @BindView(R.id.bill_lrecyclerview1)
    LRecyclerView myRecyclerView;

    /**
     * mDataAdapter holds the rows, and mLRecyclerViewAdapter wraps it for LRecyclerView; item
     * clicks are registered on the wrapper.
     */
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Receives every reply that getRecordsData asks for, with the rCode the request was sent with
     * as the message code.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    /**
     * Starts at 0, but the first refresh sets it to 1 before any request, so pages are numbered
     * from 1.
     */
    private int pageNum = 0;

    private NewBillBean bean;


    /**
     * Holds the rows of the current refresh and is cleared with the adapter on every pull-down, so
     * a refresh reply never adds earlier rows a second time.
     */
    private List<NewBillDetaiBean> beanList=new ArrayList<>();


    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry a NewBillBean under "bean", because getRecordsData reads its id
        // for every request.
        bean=(NewBillBean)getIntent().getSerializableExtra("bean");

        intiView();
    }

    private void intiView() {
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager manager = new GridLayoutManager(NewBillListActivity.this.getApplicationContext(), 1);
        myRecyclerView.setLayoutManager(manager);

        mDataAdapter = new DataAdapter(NewBillListActivity.this.getApplicationContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);//设置头部加载颜色
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);//设置底部加载颜色
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");//设置底部加载文字提示

        //下拉刷新
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied before page 1 is requested, since case -1 hands all of
                // beanList to the adapter.
                mDataAdapter.clear();
                beanList.clear();
                pageNum = 1;
                getRecordsData(pageNum, -1);

            }
        });

        //加载更多监听
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The next page is requested after a one-second delay, and pageNum is raised
                // inside the delayed run, so a refused page can later be stepped back by the
                // handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ++pageNum;
                        getRecordsData(pageNum, -2);
                    }
                }, 1000);
            }
        });

        // Starts the first load through the refresh listener, so the screen opens showing page 1.
        myRecyclerView.refresh();

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions that lie beyond the adapter's data list.
                if(mDataAdapter.getDataList().size() > position){
                    NewBillDetaiBean bean = mDataAdapter.getDataList().get(position);
                    Intent intent=new Intent(NewBillListActivity.this,ExpenseDetailActivity.class);
                    intent.putExtra("BillBean_Parcelable",bean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends the request for one page, where index is the 1-based page and rCode is -1 for a
     * refresh or -2 for a load-more. Any exception while the query is built is only printed.
     */
    void getRecordsData(int index, int rCode) {
        try {
            Map<String, String> signMap = new HashMap<>();
            // The token value is the stored token and the current time in milliseconds, joined by
            // an underscore and passed through EncryptUtil.EnAES.
            signMap.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            signMap.put("expenseBillId",bean.getId());

            // This page size matches the 10 that the handler passes to refreshComplete.
            signMap.put("pageSize", "10");
            signMap.put("pageNum", String.valueOf(index));
            GetCallData("https://api.example/family/expense/billDetailList", signMap, rCode, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItems(List<NewBillDetaiBean> datas){
        // Appends the rows to whatever the adapter already holds.
        mDataAdapter.addAll(datas);
    }

    private void notifyDataSetChanged(){
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_bill_list;
    }

    public class DataAdapter extends ListBaseAdapter<NewBillDetaiBean> {
        public DataAdapter(Context context) {
            super(context);
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_bill_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            NewBillDetaiBean bean = mDataList.get(position);
            LinearLayout view_ll=holder.getView(R.id.view_ll);
            TextView item_one=holder.getView(R.id.item_one);
            TextView item_two=holder.getView(R.id.item_two);
            TextView item_thr=holder.getView(R.id.item_thr);

            // Even positions get the color_fdf2e7 background and odd positions get white, so the
            // rows are striped: positions 0, 2 and 4 are tinted, and 1 and 3 are white.
            if (position%2==0){
                view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
            }else {
                view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            item_one.setText(bean.getCreatedTime());
            item_two.setText(bean.getName());
            // Joining the double amount with an empty string turns it into text, so 12.5 shows as
            // "12.5".
            item_thr.setText(bean.getAmount()+"");

        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }
    private class PreviewHandler extends Handler {
        private WeakReference<NewBillListActivity> ref;

        PreviewHandler(NewBillListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewBillListActivity activity = ref.get();
            JSONObject backData;
            switch (msg.what) {
                case -1:
                    // Refresh reply: rows are read from list.list, and a missing object or array
                    // counts as no rows; the msg field is not checked here.
                    backData = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    JSONObject page = backData.optJSONObject("list");
                    JSONArray rows=page == null ? null : page.optJSONArray("list");
                    NewBillDetaiBean bean;
                    List<NewBillDetaiBean> emptyList=new ArrayList<>();
                    // Each row is added to beanList, and then all of beanList goes to the adapter,
                    // which relies on the refresh listener having cleared both lists first.
                    if (rows != null && rows.length()>0){
                        for (int i = 0; i <rows.length() ; i++) {
                            bean=new NewBillDetaiBean();
                            JSONObject item=rows.optJSONObject(i);
                            bean.setCreatedTime(item.optString("createdTime"));
                            bean.setAmount(item.optDouble("amount"));
                            bean.setName(item.optString("name"));
                            bean.setStatus(item.optInt("status"));
                            beanList.add(bean);
                        }
                        addItems(beanList);
                        // Ends the pull-down state, passing 10 when rows came back and 0 when none
                        // did.
                        myRecyclerView.refreshComplete(10);
                    }else {
                        myRecyclerView.refreshComplete(emptyList.size());
                    }
                    break;
                case -2:
                    backData = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    NewBillDetaiBean nextBean;
                    String replyMsg=backData.optString("msg");
                    // A load-more reply is used only when msg is "success". Its rows come from
                    // list.list, as in a refresh, but go into a fresh list so that only the new
                    // page is appended.
                    if (replyMsg.equals("success")){
                        JSONObject list=backData.optJSONObject("list");
                        JSONArray array=list == null ? null : list.optJSONArray("list");
                        if (array != null && array.length()>0){
                            List<NewBillDetaiBean> nextItems=new ArrayList<>();
                            for (int i = 0; i <array.length() ; i++) {
                                nextBean=new NewBillDetaiBean();
                                JSONObject item=array.optJSONObject(i);
                                nextBean.setCreatedTime(item.optString("createdTime"));
                                nextBean.setAmount(item.optDouble("amount"));
                                nextBean.setName(item.optString("name"));
                                nextItems.add(nextBean);
                            }
                            addItems(nextItems);
                            myRecyclerView.refreshComplete(10);
                        }else {
                            // An empty page means the end has been reached; the toast reports it,
                            // and pageNum stays advanced.
                            ToastUtils.showToast(getApplicationContext(),"数据已加载完毕！");
                            myRecyclerView.refreshComplete(10);
                        }
                    }else {
                        // The refused page is asked for again on the next load-more.
                        --pageNum;
                        myRecyclerView.refreshComplete(10);
                    }

                    break;
            }
        }
    }
}
