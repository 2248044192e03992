/*
 * Shows a customer's recovery records as a paged list with pull-to-refresh and load-more, filtered
 * by a start and end date picked in two dialogs. The host calls loadData with a customer id and
 * page; the refresh listener reloads page 1 and the load-more listener asks for the next page,
 * both reusing the last id kept in mCustomerId. Each response goes into DataAdapter, which
 * LRecyclerViewAdapter wraps with the header and footer. The size of each response tells the list
 * when loading has ended. mHealthDataSource must be injected before the first load.
 */
package com.renlatia.child.fragment.recovery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.common.bean.RecoveryRecordBean;
import com.renlatia.common.bean.RecoveryRecordsListBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

public class RecoveryRecordsFragement extends BaseFragment {
    @BindView(R.id.nursing_records_recylerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.nurse_collect_start)
    TextView nurse_collect_start;
    @BindView(R.id.nurse_collect_end)
    TextView nurse_collect_end;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Both stay empty until the user has saved a start and an end date, and are sent as they are
     * with every request.
     */
    private String collectStart="";
    private String collectEnd="";
    /**
     * Last customer id given to loadData; it is empty until the first call and is reused by
     * refresh and load-more.
     */
    private String mCustomerId="";
    //用于对接数据源的接口
    @Autowired
    HealthDataSource mHealthDataSource;

    /**
     * Opens the start-date picker, and saving that date opens the end-date picker.
     */
    @OnClick({R.id.nurse_btn_select_ymd})
    void nurse_btn_select_ymd(){
        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录开始时间", System.currentTimeMillis()+10*1000
                , 1, 0, new DialogUIDateTimeSaveListener() {
            @Override
            public void onSaveSelectedDate(int position, String selectedDate) {
                // The start date is held in a local, not in collectStart, so the range changes
                // only if the end date is saved too; leaving the second dialog unsaved keeps the
                // old range.
                final String start = selectedDate;
                DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录结束时间", System.currentTimeMillis()+10*1000
                        , 1, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int position, String selectedDate) {
                        collectStart = start;
                        collectEnd = selectedDate;
                        // Labels change only once both dates are saved, and the list reloads page 1
                        // of the new range through the refresh listener.
                        nurse_collect_start.setText("开始："+ collectStart);
                        nurse_collect_end.setText("结束："+ collectEnd);
                        myRecyclerView.refresh();
                    }
                }).show();
            }
        }).show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before intiView, which uses myRecyclerView.
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        intiView();
        return view;
    }

    private void intiView(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        myRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getActivity());
        mLRecyclerViewAdapter =new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024,R.color.color_2e9fff ,android.R.color.white );// 设置下拉刷新Progress的颜色
        myRecyclerView.setFooterViewColor(R.color.color_ff0024,R.color.color_2e9fff, android.R.color.white);// 设置加载更多Progress的颜色
        myRecyclerView.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");


        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {// 下拉刷新
            @Override
            public void onRefresh() {
                // Resetting to 1 makes loadData clear the adapter before it adds rows.
                pageNum=1;
                loadData(mCustomerId,pageNum);
            }
        });
//加载更多, 数据刷新请参考mDataAdapter.addAll(dataList);
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, this asks for page 3, and the error
                // handler in loadData sets it back to 2 if that request fails.
                pageNum=pageNum+1;
                loadData(mCustomerId,pageNum);

            }
        });
    }
    /**
     * Rows asked for per request, and also the threshold that decides whether more pages follow.
     */
    private static final int REQUEST_COUNT=15;
    /**
     * One-based index of the newest page requested; refresh sets it to 1 and load-more adds 1.
     */
    private int pageNum = 1;
    private int pageSize = REQUEST_COUNT;
    /**
     * The parameters shadow the fields. The callbacks below read the parameter pageNum, so each
     * response is handled with the page it asked for, even if the field has changed since.
     */
    public void loadData(String mCustomerId, int pageNum){
        this.mCustomerId = mCustomerId;
        this.pageNum = pageNum;
        mHealthDataSource.
                getRecoveryRecordList(mCustomerId,collectStart,collectEnd,REQUEST_COUNT,pageNum).
                subscribe(
                        new Consumer<RecoveryRecordsListBean>() {
                            @Override
                            public void accept(RecoveryRecordsListBean data) throws Throwable {
                                // Only a first-page response replaces the list; later pages append
                                // to it.
                                if (pageNum == 1) {
                                    mDataAdapter.clear();
                                }
                                mDataAdapter.addAll(data.getList());
                                // Passing the number of rows just received ends the header or
                                // footer progress; a page shorter than REQUEST_COUNT was the last.
                                myRecyclerView.refreshComplete(data.getList().size());
                                // Example: with 15 rows per page, a page of 15 keeps load-more on
                                // and a page of 14 turns it off. If the last page holds exactly
                                // 15, the next request returns 0 rows and ends it.
                                myRecyclerView.setNoMore(data.getList().size() < REQUEST_COUNT);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Log.e(TAG, "getRecoveryRecordList failed:" + throwable.getMessage());
                                // The next load-more asks for the failed page again. Passing 0 on
                                // failure still stops the refresh or load-more indicator.
                                RecoveryRecordsFragement.this.pageNum = pageNum - 1;
                                myRecyclerView.refreshComplete(0);
                            }
                        }
                );
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_records;
    }

    /**
     * Binds each RecoveryRecordBean to an item_nurse_records row, reading the adapter's list that
     * loadData fills through clear and addAll.
     */
    public class DataAdapter extends ListBaseAdapter<RecoveryRecordBean> {

        public DataAdapter(Context mContext){
            super(mContext);
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_nurse_records;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView item_nurse_programs = holder.getView(R.id.item_nurse_programs);
            TextView item_nurse_name = holder.getView(R.id.item_nurse_name);
            TextView nurse_time_tx = holder.getView(R.id.nurse_time_tx);
            TextView item_executor_tx = holder.getView(R.id.item_executor_tx);
            TextView item_status_tx = holder.getView(R.id.item_status_tx);

            final RecoveryRecordBean itemModel = mDataList.get(position);
            item_nurse_programs.setText(itemModel.getPlanName());
            item_nurse_name.setText(itemModel.getCustomerName());
            item_executor_tx.setText(itemModel.getExecutorName());
            nurse_time_tx.setText(itemModel.getExecuteDate());

            // Status 1 shows as done and 0 as pending, each with its own colour. Any other value
            // leaves the status view's text and colour unchanged.
            if(itemModel.getExecuteStatus() == 1){
                item_status_tx.setText("已执行");
                item_status_tx.setTextColor(getActivity().getResources().getColor(R.color.color_3ad0ca));
            }else if(itemModel.getExecuteStatus() == 0){
                item_status_tx.setText("待执行");
                item_status_tx.setTextColor(getActivity().getResources().getColor(R.color.color_ffa047));
            }
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
