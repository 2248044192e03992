/*
 * Shows today's medication records for one customer as a timeline, with today's date in a header
 * label. loadData, called from outside with a customer id, fetches the whole list in one request
 * and replaces the adapter's rows. Pull-to-refresh repeats that request for the stored id, and
 * load-more is turned off. Each row colors the executor and drug names, shows only the time of
 * execution and hides the timeline pieces at the ends of the list.
 */
package com.renlatia.child.fragment.medication;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.common.bean.MedicationBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MedicationTodayFragement extends BaseFragment {

    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @Autowired(name = "/service/health")
    HealthDataSource mHealthDataSource;
    @BindView(R.id.nursing_recylerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.nurse_today_time)
    TextView nurse_today_time;

    @Override
    public int setLayout() {
        return R.layout.fragment_nursing_today;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, rootView);
        Calendar cal = Calendar.getInstance();

        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, so one is added; January gives 0 + 1 = 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // The escaped backslash puts a single backslash between year, month and day, and the
        // numbers are not zero-padded.
        nurse_today_time.setText(year + "\\" + month + "\\" + day);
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

        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the customer id from the last loadData call.
                loadData(mCustomerId);
            }
        });

        // The request takes no page arguments, so each load returns the whole list and there is
        // nothing more to page.
        myRecyclerView.setLoadMoreEnabled(false);

    }

    private String mCustomerId = "";
    /**
     * Fetches today's records for the customer and stores the id for later refreshes. A success
     * replaces all rows; a failure logs the error and only ends the refresh.
     */
    public void loadData(String mCustomerId) {
        this.mCustomerId = mCustomerId;
        mHealthDataSource.getMedicationRecordToday(mCustomerId).subscribe( new Consumer<List<MedicationBean>>() {
            @Override
            public void accept(List<MedicationBean> list) throws Throwable {
                mDataAdapter.clear();
                mDataAdapter.addAll(list);
                myRecyclerView.refreshComplete(list.size());
            }
        },
        new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Throwable {
                Log.e(TAG, "getNurseRecordToday failed:" + e.getMessage());
                myRecyclerView.refreshComplete(0);
            }
        });
    }


    /**
     * Binds each MedicationBean to one timeline row.
     */
    public class DataAdapter extends ListBaseAdapter<MedicationBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_nurse_today;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView item_nurse_programs = holder.getView(R.id.nursing_programs_tv);
            TextView item_nurse_name = holder.getView(R.id.nursing_man_tv);
            TextView nurse_time_tx = holder.getView(R.id.nurse_time_tx);
            View empty_view2 = holder.getView(R.id.empty_view2);
            View time_line_view = holder.getView(R.id.time_line_view);

            // Each view carries its row position as a tag.
            item_nurse_programs.setTag(position);
            item_nurse_name.setTag(position);
            nurse_time_tx.setTag(position);
            empty_view2.setTag(position);
            time_line_view.setTag(position);


            MedicationBean bean = mDataList.get(position);

            //更改状态（文字颜色）
            CharSequence text = "护理人员：" + bean.getExecutorName();
            SpannableString executorBuffer = new SpannableString(text);
            CharSequence project = "护理项目：" + bean.getDrugName();
            SpannableString projectBuffer = new SpannableString(project);
            // Index 5 skips the five-character label prefix, so only the name after it is colored;
            // both prefixes have that length.
            executorBuffer.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")), 5, executorBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            projectBuffer.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa047")), 5, projectBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            item_nurse_programs.setText(projectBuffer);
            item_nurse_name.setText(executorBuffer);

            Date date = null;
            try {
                // The stored value is parsed as year-month-day with a 24-hour time, and only the
                // time part is shown, so a value ending in 08:30:00 shows 08:30:00.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.getExecuteDate());
                nurse_time_tx.setText(new SimpleDateFormat("HH:mm:ss").format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // empty_view2 is hidden on the first row and time_line_view on the last row; a row
            // that is no longer the last shows its time line again.
            if (position == 0) {
                empty_view2.setVisibility(View.INVISIBLE);
            }
            // Example: with 3 rows, row 2 hides its line while rows 0 and 1 show theirs.
            if (position == mDataList.size() - 1) {
                time_line_view.setVisibility(View.INVISIBLE);
            } else {
                time_line_view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so no two rows share a type.
            return position;
        }
    }
}
