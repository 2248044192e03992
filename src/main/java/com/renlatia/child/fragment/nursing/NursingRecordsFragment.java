/*
 * Shows a paged list of nursing records for one customer, optionally limited to a start and end
 * date. loadData is the entry point. It remembers the customer id and page, then asks the injected
 * HealthDataSource for PAGE_ZISE rows in the current date range. Page 1 replaces the adapter's
 * rows and later pages append to them. Pull-to-refresh restarts at page 1 and load-more asks for
 * the next page, both with the customer id from the last loadData call. Picking a date range
 * stores it and asks the list to refresh. ButterKnife binding in onCreateView must happen before
 * intiView wires up the list.
 */
package com.renlatia.child.fragment.nursing;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.common.bean.NurseRecordsBean;
import com.renlatia.common.bean.NurseRecordsListBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

public class NursingRecordsFragment extends BaseFragment {

    /**
     * Set by NursingRecordsFragment$$ARouter$$Autowired.inject and null until then. loadData uses
     * it without a check.
     */
    @Autowired(name = "/service/health")
    HealthDataSource mHealthDataSource;
    @BindView(R.id.nurse_collect_start)
    TextView nurse_collect_start;
    @BindView(R.id.nurse_collect_end)
    TextView nurse_collect_end;
    @BindView(R.id.nursing_records_recylerview)
    LRecyclerView myRecyclerView;
    /**
     * Created in intiView, so it is null until onCreateView has run. It owns the rows that
     * loadData clears and appends to.
     */
    private DataAdapter mDataAdapter = null;
    /**
     * Wraps mDataAdapter and is the adapter actually given to the LRecyclerView. Item clicks are
     * registered on this wrapper, not on DataAdapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Sent with every request. Both stay empty strings until the user saves a start date and an
     * end date in nurse_btn_select_ymd.
     */
    private String collectStart="";
    private String collectEnd="";

    /**
     * Page last requested (loadData records it, and steps it back when the request fails). Refresh
     * resets it to 1, and load-more increments it before the request.
     */
    private int page = 0;
    /**
     * Rows asked for per request. It is also the end-of-list threshold: a response with fewer rows
     * than this turns load-more off.
     */
    private int PAGE_ZISE = 15;
    /**
     * Customer id from the last loadData call, which refresh and load-more reuse. It stays empty
     * until loadData has been called once.
     */
    private String mCustomerId = "";

    /**
     * Called through the debouncing click listener that NursingRecordsFragment_ViewBinding
     * attaches to the date button.
     */
    @OnClick(R.id.nurse_btn_select_ymd)
    void nurse_btn_select_ymd(){
        // pick the start date first, then the end date, then reload
        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录开始时间", 10000 + System.currentTimeMillis(), 1, 0,
                new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String strValue) {
                        // The start date is stored only once the end date is saved too, so a
                        // dismissed end picker leaves the range and its labels as they were.
                        final String start = strValue;
                        // The end picker is opened only from the start picker's save callback, so
                        // it appears only after a start date has been chosen.
                        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录结束时间", System.currentTimeMillis() + 10000, 1, 0,
                                new DialogUIDateTimeSaveListener() {
                                    @Override
                                    public void onSaveSelectedDate(int tag, String strValue) {
                                        collectStart = start;
                                        collectEnd = strValue;
                                        nurse_collect_start.setText("开始："+collectStart);
                                        nurse_collect_end.setText("结束："+collectEnd);
                                        // loadData reads collectStart and collectEnd from the
                                        // fields, so they must be assigned before this refresh for
                                        // the new range to be sent.
                                        myRecyclerView.refresh();
                                    }
                                }
                        ).show();
                    }
                }
        ).show();
    }


    /**
     * Public no-argument constructor, which Android uses when it recreates the fragment.
     */
    public NursingRecordsFragment() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_records;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned view itself.
        View view = inflater.inflate(setLayout(), container, false);
        // Fills the @BindView fields. intiView calls myRecyclerView, so this binding must come
        // first.
        ButterKnife.bind(this, view);
        intiView();
        return view;
    }

    /**
     * Sets up the list once: a vertical layout, DataAdapter wrapped in LRecyclerViewAdapter,
     * header and footer colours and texts, and refresh and load-more listeners that both go
     * through loadData.
     */
    private void intiView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        myRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: after pages 1 to 3 have loaded, page is 3. Refresh sets it to 1, and
                // loadData clears the adapter before adding the new rows.
                page=1;
                loadData(mCustomerId,page);
            }
        });
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: if loadData has never run, page is 0, so the first load-more asks for
                // page 1. It then replaces the rows, because pageNum is 1.
                page++;
                loadData(mCustomerId,page);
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
     * Callers pass the page to fetch, and it is stored before the request. The result is handled
     * by the two subscribe callbacks: rows plus the end-of-list check on success, and a rollback
     * of page plus an empty completion on error.
     */
    public void loadData(String customerId, int pageNum){
            mCustomerId =customerId;
            page = pageNum;
            mHealthDataSource.getNurseRecordList(customerId,collectStart,collectEnd,PAGE_ZISE,pageNum)
                    .subscribe(new Consumer<NurseRecordsListBean>() {
                        @Override
                        public void accept(NurseRecordsListBean nurseRecordsListBean) throws Throwable {
                            // Only page 1 starts the list over. Every other page is added after
                            // the rows already shown.
                            if(pageNum == 1){
                                mDataAdapter.clear();
                            }
                            mDataAdapter.addAll(nurseRecordsListBean.getList());
                            // refreshComplete runs on both success and error so the header or
                            // footer leaves its loading state. The error path reports 0 rows.
                            // A page shorter than PAGE_ZISE was the last one.
                            myRecyclerView.refreshComplete(nurseRecordsListBean.getList().size());
                            // Example: 15 rows keep load-more on. 9 rows call setNoMore(true), so
                            // the footer stops asking for more.
                            myRecyclerView.setNoMore(nurseRecordsListBean.getList().size() < PAGE_ZISE);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            Log.e(TAG,"getNurseRecordList failed:"+throwable.getMessage());
                            // the next load-more asks for the failed page again
                            page = pageNum - 1;
                            myRecyclerView.refreshComplete(0);
                        }
                    });
    }


    /**
     * Binds one NurseRecordsBean per row to item_nurse_records. It reads mDataList and mActivity,
     * which come from ListBaseAdapter.
     */
    public class DataAdapter extends ListBaseAdapter<NurseRecordsBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_nurse_records;
        }

        /**
         * Returning the position gives every row its own view type. RecyclerView only reuses
         * holders within a type, so a row's views are never reused for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView nurse_programs_tv = holder.getView(R.id.item_nurse_programs);
            TextView nurse_man_tv = holder.getView(R.id.item_nurse_name);
            TextView nurse_time_tx = holder.getView(R.id.nurse_time_tx);
            TextView item_executor_tx = holder.getView(R.id.item_executor_tx);
            TextView item_status_tx = holder.getView(R.id.item_status_tx);


            // mDataList holds the rows that loadData added through addAll.
            NurseRecordsBean nurseRecordsBean = mDataList.get(position);
            nurse_programs_tv.setText(nurseRecordsBean.getItemName());
            nurse_man_tv.setText(nurseRecordsBean.getCustomerName());
            item_executor_tx.setText(nurseRecordsBean.getExecutorName());
            nurse_time_tx.setText(nurseRecordsBean.getExecuteDate());
            // Status 1 shows the "executed" text in one colour and 0 shows the "pending" text in
            // another. Any other value leaves the status text and colour unchanged.
            if(nurseRecordsBean.getExecuteStatus()==1){
                item_status_tx.setText("已执行");
                item_status_tx.setTextColor(mActivity.getResources().getColor(R.color.color_3ad0ca));
            }else if (nurseRecordsBean.getExecuteStatus()==0){
                item_status_tx.setText("待执行");
                item_status_tx.setTextColor(mActivity.getResources().getColor(R.color.color_ffa047));
            }
        }
    }

}
