/*
 * Shows today's nursing records for one customer as a timeline in a single list with no paging.
 * loadData remembers the customer id, fetches the day's records from the injected
 * HealthDataSource, replaces every row and ends the refresh state. Pull-to-refresh repeats this
 * for the remembered id, and load-more is turned off. onCreateView binds the views, writes today's
 * date into the header label and then wires the list in intiView. Each row colours the value after
 * its label and shows only the time of day from the record's execute date.
 */
package com.renlatia.child.fragment.nursing;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NursingTodayFragement extends BaseFragment {
    /**
     * Set by NursingTodayFragement$$ARouter$$Autowired.inject and null until then.
     */
    @Autowired(name = "/service/health")
    HealthDataSource mHealthDataSource;

    @BindView(R.id.nurse_today_time)
    TextView nurse_today_time;
    @BindView(R.id.nursing_recylerview)
    LRecyclerView myRecyclerView;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Customer id from the last loadData call, which refresh reuses. It stays empty until loadData
     * has run.
     */
    private String mCustomerId="";

    public NursingTodayFragement() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_today;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. Each "\\" is a single backslash and nothing is
        // zero-padded, so day 5 of month index 2 ends in \3\5.
        String todayTxt = today.get(Calendar.YEAR) + "\\" + (today.get(Calendar.MONTH) + 1) + "\\" + today.get(Calendar.DAY_OF_MONTH);
        nurse_today_time.setText(todayTxt);
        // Runs after ButterKnife.bind because it uses myRecyclerView.
        intiView();

        return view;
    }

    /**
     * Sets up the list once: a vertical layout, DataAdapter inside LRecyclerViewAdapter, header
     * and footer styling, a refresh listener that calls loadData, and load-more switched off.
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
                loadData(mCustomerId);
            }
        });
        // All of today's records come in one response, so load-more stays disabled and its
        // listener does nothing.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
        myRecyclerView.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mDataAdapter.getDataList().size();
            }
        });
    }

    /**
     * There is no page argument. Each call fetches the whole day for customerId and remembers the
     * id for later refreshes.
     */
    public void loadData(String customerId) {
        mCustomerId=customerId;
        mHealthDataSource.getNurseRecordToday(customerId)
                .subscribe(new Consumer<List<NurseRecordsBean>>() {
                        @Override
                        public void accept(List<NurseRecordsBean> nurseRecordsBeans) throws Throwable {
                                // Every response replaces the whole list, because there are no
                                // pages to append.
                                mDataAdapter.clear();
                                mDataAdapter.addAll(nurseRecordsBeans);
                                // The row count ends the header's loading state. The error path
                                // passes 0 for the same purpose.
                                myRecyclerView.refreshComplete(nurseRecordsBeans.size());
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Log.e(TAG,"getNurseRecordToday failed:"+throwable.getMessage());
                        myRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * Binds one NurseRecordsBean per timeline row to item_nurse_today. It reads mDataList from
     * ListBaseAdapter.
     */
    public class DataAdapter extends ListBaseAdapter<NurseRecordsBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_nurse_today;
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, so RecyclerView never reuses a row's holder for another
            // position.
            return position;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView nurse_programs_tv = holder.getView(R.id.nursing_programs_tv);
            TextView nurse_man_tv = holder.getView(R.id.nursing_man_tv);
            TextView nurse_time_tx = holder.getView(R.id.nurse_time_tx);
            View timeLineView = holder.getView(R.id.time_line_view);
            View emptyView = holder.getView(R.id.empty_view2);

            nurse_programs_tv.setTag(position);
            nurse_man_tv.setTag(position);
            nurse_time_tx.setTag(position);
            emptyView.setTag(position);
            timeLineView.setTag(position);

            NurseRecordsBean nurseRecordsBean = mDataList.get(position);

            SpannableString nursePreview = new SpannableString("护理项目：" + nurseRecordsBean.getItemName());
            // If a getter returns null, string concatenation puts the text null after the label,
            // which is still coloured.
            SpannableString nurseMan = new SpannableString("护理人员：" + nurseRecordsBean.getExecutorName());

            // highlight the value after the five-character label
            nursePreview.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")), 5, nursePreview.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nurseMan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")), 5, nurseMan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            nurse_programs_tv.setText(nursePreview);
            nurse_man_tv.setText(nurseMan);

            try {
                // Keeps only the time of day. A stamp ending in 14:05:00 shows 14:05:00. If
                // parsing fails, the stack trace is printed and nurse_time_tx is not set for this
                // row.
                SimpleDateFormat formatBefore = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatBefore.parse(nurseRecordsBean.getExecuteDate());
                SimpleDateFormat formatAfter = new SimpleDateFormat("HH:mm:ss");
                nurse_time_tx.setText(formatAfter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // hide the time line above the first item and below the last one
            if (position == 0) {
                // emptyView is hidden for the first row only and is never set back to visible
                // here.
                emptyView.setVisibility(View.INVISIBLE);
            }
            // Example: with 4 rows, position 3 hides the line below it and positions 0 to 2 show
            // theirs.
            if (position == mDataList.size() - 1) {
                timeLineView.setVisibility(View.INVISIBLE);
            } else {
                timeLineView.setVisibility(View.VISIBLE);
            }
        }
    }


}
