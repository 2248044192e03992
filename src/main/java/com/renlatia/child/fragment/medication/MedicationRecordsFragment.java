/*
 * Shows a paged list of medication records for one customer, optionally limited to a start and end
 * date. A caller starts it by calling loadData with a customer id and page 1. The fragment keeps
 * that id, so pull-to-refresh and load-more can repeat the query with the current page counter and
 * date range. Each reply either replaces the rows (page 1) or is appended, and its size decides
 * whether more pages remain. Saving both dates in the two chained pickers stores the range and
 * triggers a refresh.
 */
package com.renlatia.child.fragment.medication;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.renlatia.common.bean.MedicationBean;
import com.renlatia.common.bean.MedicationListBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

public class MedicationRecordsFragment extends BaseFragment {

    /**
     * Rows asked for per page. A reply with fewer rows than this turns load-more off, so changing
     * it changes both the request and that test.
     */
    private static final int PAGE_SIZE = 15;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Date range sent with every request. Both values stay empty until an end date is saved, and
     * then they are replaced together.
     */
    private String collectStart = "";
    private String collectEnd = "";
    @BindView(R.id.nurse_collect_start)
    TextView nurse_collect_start;
    @BindView(R.id.nurse_collect_end)
    TextView nurse_collect_end;
    /**
     * Filled by the router injector, not by ButterKnife, and it must be set before loadData runs.
     */
    @Autowired(name = "/service/health")
    HealthDataSource mHealthDataSource;
    @BindView(R.id.nursing_records_recylerview)
    LRecyclerView myRecyclerView;
    /**
     * Last page number requested. loadData records it and steps it back when the request fails;
     * refresh sets it to 1 and each load-more adds one.
     */
    private int page = 0;

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_records;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, rootView);
        intiView();
        return rootView;
    }

    private void intiView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);//布局管理器
        myRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);

        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);

        // Footer texts for the loading state, the no-more-data state and a failed load that can be
        // tapped to retry.
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, which makes loadData clear the adapter
                // before adding rows.
                page = 1;
                loadData(mCustomerId, page);
            }
        });

        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, page is 2, so this asks for page 3
                // with the same customer and range.
                page += 1;
                loadData(mCustomerId, page);
            }
        });

    }

    /**
     * Last customer id passed to loadData. Refresh and load-more reuse it, so before the first
     * outside call they query with an empty id.
     */
    private String mCustomerId = "";

    /**
     * Requests one page for the given customer within collectStart and collectEnd, and updates the
     * list when the reply arrives. It also stores the customer and page so the list's own refresh
     * and load-more listeners continue from this point.
     */
    public void loadData(String mCustomerId, final int pageNum) {
        this.mCustomerId = mCustomerId;
        page = pageNum;
        mHealthDataSource.getMedicationRecordList(mCustomerId, collectStart, collectEnd, PAGE_SIZE, pageNum).subscribe(new Consumer<MedicationListBean>() {
                    @Override
                    public void accept(MedicationListBean medicationListBean) throws Throwable {
                        // Only page 1 replaces the old rows; later pages are appended below them.
                        if (pageNum == 1) {
                            mDataAdapter.clear();
                        }
                        mDataAdapter.addAll(medicationListBean.getList());

                        // Passes the number of rows this page returned so the list can leave its
                        // refresh or load-more state; a page shorter than PAGE_SIZE was the last one.
                        myRecyclerView.refreshComplete(medicationListBean.getList().size());
                        // Example: with PAGE_SIZE 15, a page of 15 rows keeps load-more on, while
                        // a page of 7 rows turns it off.
                        myRecyclerView.setNoMore(medicationListBean.getList().size() < PAGE_SIZE);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Log.e(TAG, "getMedicationRecordList failed:" + throwable.getMessage());
                        // The failed page is asked for again by the next load-more.
                        page = pageNum - 1;
                        // Zero rows ends the refresh or load-more state without adding anything.
                        myRecyclerView.refreshComplete(0);
                    }
                });
    }

    @OnClick(R.id.nurse_btn_select_ymd)
    void nurse_btn_select_ymd() {
        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录开始时间", System.currentTimeMillis() + 10000, 1, 0, new DialogUIDateTimeSaveListener() {
            @Override
            public void onSaveSelectedDate(int id, String s) {
                // Stored only when the end date is saved too, so a dismissed end dialog leaves the
                // range and its labels as they were.
                final String start = s;
                DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置记录结束时间", System.currentTimeMillis() + 10000, 1, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int id, String s) {
                        collectStart = start;
                        collectEnd = s;
                        nurse_collect_start.setText("开始：" + collectStart);
                        nurse_collect_end.setText("结束：" + collectEnd);
                        // Starting a refresh runs the listener set in intiView, which reloads page
                        // 1 with the new range.
                        myRecyclerView.refresh();
                    }
                }).show();
            }
        }).show();
    }


    /**
     * Binds each MedicationBean in the adapter's list to one row of the record layout.
     */
    public class DataAdapter extends ListBaseAdapter<MedicationBean> {

        public DataAdapter(Context context) {
            super(context);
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
            MedicationBean bean = mDataList.get(position);
            item_nurse_programs.setText(bean.getDrugName());
            item_nurse_name.setText(bean.getCustomerName());
            item_executor_tx.setText(bean.getExecutorName());
            nurse_time_tx.setText(bean.getExecuteDate());
            // Status 1 shows as executed and 0 as pending, each in its own color. Any other value
            // leaves this view's text and color as they were before.
            if (bean.getExecuteStatus() == 1) {
                item_status_tx.setText("已执行");
                item_status_tx.setTextColor(mActivity.getResources().getColor(R.color.color_3ad0ca));
            } else if (bean.getExecuteStatus() == 0) {
                item_status_tx.setText("待执行");
                item_status_tx.setTextColor(getActivity().getResources().getColor(R.color.color_ffa047));
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so no two rows share a type.
            return position;
        }

    }
}
