/*
 * Shows a customer's recovery records for the current day as one unpaged list, under a label
 * holding today's date. loadData fetches the day's records for a customer id and replaces the
 * whole list; pull-to-refresh calls it again with the last id, and load-more is turned off.
 * DataAdapter draws each record as a timeline entry with coloured staff and item text and the time
 * of day, and hides the connector lines at both ends.
 */
package com.renlatia.child.fragment.recovery;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.common.bean.RecoveryRecordBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecoveryTodayFragement extends BaseFragment {
    @BindView(R.id.nursing_recylerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.nurse_today_time)
    TextView nurse_today_time;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Empty until loadData is first called; refresh reuses the last value.
     */
    private String mCustomerId="";

    //用于对接数据源的接口
    @Autowired
    HealthDataSource mHealthDataSource;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the +1. The year, month and day are joined by single
        // backslashes, which the Java literal writes as an escaped pair.
        nurse_today_time.setText(calendar.get(Calendar.YEAR)+"\\"+(calendar.get(Calendar.MONTH)+1)+"\\"+calendar.get(Calendar.DAY_OF_MONTH));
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
                loadData(mCustomerId);
            }
        });
//关闭加载更多
        myRecyclerView.setLoadMoreEnabled(false);
        //Item点击
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Not paged: every call replaces the adapter's content with the full list returned for that
     * customer.
     */
    public void loadData(String mCustomerId){
        this.mCustomerId = mCustomerId;
        mHealthDataSource.getRecoveryRecordToday(mCustomerId).subscribe(
                new Consumer<List<RecoveryRecordBean>>() {
                    @Override
                    public void accept(List<RecoveryRecordBean> records) throws Throwable {
                        // Clearing first means a refresh never duplicates rows.
                        mDataAdapter.clear();
                        mDataAdapter.addAll(records);
                        myRecyclerView.refreshComplete(records.size());
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Log.e(TAG, "getRecoveryRecordToday failed:" + throwable.getMessage());
                        // On failure the rows already shown stay in place, and passing 0 still
                        // stops the refresh indicator.
                        myRecyclerView.refreshComplete(0);
                    }
                }
        );

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_today;
    }

    /**
     * Adapter for item_nurse_today rows, reading the adapter's list that loadData fills.
     */
    public class DataAdapter extends ListBaseAdapter<RecoveryRecordBean> {
        public DataAdapter(Context mContext){
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_nurse_today;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // 获取到view控件
            TextView nursing_programs_tv = holder.getView(R.id.nursing_programs_tv);
            TextView nursing_man_tv = holder.getView(R.id.nursing_man_tv);
            TextView nurse_time_tx = holder.getView(R.id.nurse_time_tx);
            View empty_view = holder.getView(R.id.empty_view2);
            View time_line_view = holder.getView(R.id.time_line_view);
            //在View控件上设置相关东西,Tag为当前position
            nursing_programs_tv.setTag(position);
            nursing_man_tv.setTag(position);
            nurse_time_tx.setTag(position);
            empty_view.setTag(position);
            time_line_view.setTag(position);


            final RecoveryRecordBean itemModel = mDataList.get(position);
            // Each prefix is five characters, four ideographs and a full-width colon, so a span
            // starting at index 5 colours only the value after the label.
            SpannableString staffInfoSps = new SpannableString("护理人员：" +itemModel.getExecutorName());
            SpannableString itemModelSps = new SpannableString("护理项目：" + itemModel.getExecuteResult());
            staffInfoSps.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")),5,staffInfoSps.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemModelSps.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")),5,itemModelSps.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nursing_programs_tv.setText(itemModelSps);
            nursing_man_tv.setText(staffInfoSps);

            try {
                // Example: an execute date ending in 08:30:00 is shown as 08:30:00. A string not
                // in yyyy-MM-dd HH:mm:ss form throws ParseException, which is only printed, and
                // the time view keeps its previous text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date new_data = sdf.parse(itemModel.getExecuteDate());
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
                nurse_time_tx.setText(sdf2.format(new_data));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //第一项上面一根线隐藏
            if(position == 0){
                // This view is not set back to VISIBLE. Because each position has its own view
                // type, a holder bound at position 0 is reused only for position 0.
                empty_view.setVisibility(View.INVISIBLE);
            }
            //最后一项下面一根线隐藏
            if(position == mDataList.size()-1){
                // With a single record, position 0 is also the last, so both lines are hidden.
                time_line_view.setVisibility(View.INVISIBLE);
            }else{
                time_line_view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * One view type per position keeps holders from moving between rows, so the visibility set
         * for one position is not carried over to another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
