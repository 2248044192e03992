/*
 * Builds the year and month wheels, keeps the month list in step with the chosen year, and reports
 * the chosen month to the host activity. Both wheels share one scroll listener. It reads the two
 * current indexes, may rebuild arry_months, works out the month's first and last day, and calls
 * callBackInterface. onAttach rejects any host that does not implement CallBackInterface, and
 * onDetach clears the callback.
 */
package com.renlatia.child.fragment.datechoose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlatia.child.R;
import com.renlatia.child.view.datepick.AbstractWheelTextAdapter;
import com.renlatia.child.view.datepick.OnWheelScrollListener;
import com.renlatia.child.view.datepick.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 按月选择：年、月两个滚轮（年从今年往前，今年只到本月），停下后把该月第一天、最后一天
 * (yyyy-MM-dd) 和 "yyyy年M月" 交给宿主的 CallBackInterface。
 */
public class MonthFragment extends Fragment {

    private WheelView wvYear;
    private WheelView wvMonth;
    private TextView choose_month_tv;

    private CallBackInterface callBackInterface;

    /**
     * Filled newest first, so index 0 is the current year.
     */
    private ArrayList<String> arry_years = new ArrayList<>();
    private ArrayList<String> arry_months = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.fragment_choose_month, container, false);
        wvYear = mContentView.findViewById(R.id.wv_month_year);
        wvMonth = mContentView.findViewById(R.id.wv_month_month);
        choose_month_tv = mContentView.findViewById(R.id.choose_month_tv);

        Calendar now = Calendar.getInstance();
        // The loop stops before 1950, so the list runs from the current year down to 1951.
        for (int i = now.get(Calendar.YEAR); i > 1950; i--) {
            arry_years.add(String.valueOf(i));
        }
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(new MonthTextAdapter(getActivity(), arry_years));
        // The current year starts with months 1 to the current month; in May, MONTH is 4, so the
        // list holds 1 to 5.
        initMonths(now.get(Calendar.MONTH) + 1);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(new MonthTextAdapter(getActivity(), arry_months));
        // MONTH is zero-based and the list starts at 1, so index MONTH is the current month: May
        // gives index 4, which shows 5.
        wvMonth.setCurrentItem(now.get(Calendar.MONTH));
        // Only the label is set here; the host gets no callback until a scroll first finishes.
        choose_month_tv.setText(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");

        // One listener serves both wheels, so a stop on either one recomputes the whole selection
        // from both current indexes.
        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                int year = Integer.parseInt(arry_years.get(wvYear.getCurrentItem()));
                // 今年只能选到本月，其他年份 12 个月都可选
                int monthCount = year == Calendar.getInstance().get(Calendar.YEAR) ? Calendar.getInstance().get(Calendar.MONTH) + 1 : 12;
                // The list is rebuilt only when the count changes: leaving the current year in May
                // turns 5 months into 12, and coming back turns 12 into 5.
                if (monthCount != arry_months.size()) {
                    // The index is read before the rebuild and put back after it, so the same
                    // position stays selected under the new adapter.
                    int monthIndex = wvMonth.getCurrentItem();
                    initMonths(monthCount);
                    wvMonth.setViewAdapter(new MonthTextAdapter(getActivity(), arry_months));
                    wvMonth.setCurrentItem(monthIndex);
                }
                // Zero-based like Calendar.MONTH, so it goes into calendar.set unchanged, and only
                // the label adds 1.
                int month = wvMonth.getCurrentItem();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month, 1);
                String first = format.format(calendar.getTime());
                // Moves to the month's last day: index 1 (February) gives 29 in a leap year and 28
                // otherwise, and index 3 (April) gives 30.
                calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                String last = format.format(calendar.getTime());
                String monthDate = year + "年" + (month + 1) + "月";
                choose_month_tv.setText(monthDate);
                callBackInterface.getValus(first, last, monthDate);
            }
        };
        wvYear.addScrollingListener(scrollListener);
        wvMonth.addScrollingListener(scrollListener);
        return mContentView;
    }

    /**
     * Refills the shared list in place; after calling it, the caller sets a new adapter so the
     * wheel picks up the new count.
     */
    private void initMonths(int monthsCount) {
        arry_months.clear();
        for (int i = 1; i <= monthsCount; i++) {
            arry_months.add(String.valueOf(i));
        }
    }

    private class MonthTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        MonthTextAdapter(Context context, ArrayList<String> list) {
            super(context, R.layout.item_birth_year, R.id.tempValue, 0, 20, 20);
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host activity is checked; any other host makes this throw
        // IllegalArgumentException.
        if (context instanceof CallBackInterface) {
            callBackInterface = (CallBackInterface) context;
        } else {
            throw new IllegalArgumentException("activity must implements CallBackInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callBackInterface = null;
    }

    public interface CallBackInterface {
        void getValus(String startdata, String enddata, String monthdata);
    }
}
