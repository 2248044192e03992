/*
 * Lets the user pick a start date and an end date with three linked wheels for year, month and
 * day, and reports both dates to the host. Two text views act as tabs: tapping one sets dateState.
 * Whenever a wheel stops scrolling, the three current items are joined into an unpadded
 * "year-month-day" string, which goes into the active tab and its field, and both dates are then
 * passed to CallBackInterfaceDay. A year change rebuilds the month and day wheels, and a month
 * change rebuilds the day wheel, through the shared counts month and day that setYear, setMonth
 * and calDays leave behind. Years run from the current one down to 1951, and the current year's
 * months and the current month's days stop at today.
 */
package com.renlatia.child.fragment.datechoose;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlatia.child.R;
import com.renlatia.child.view.datepick.AbstractWheelTextAdapter;
import com.renlatia.child.view.datepick.OnWheelChangedListener;
import com.renlatia.child.view.datepick.OnWheelScrollListener;
import com.renlatia.child.view.datepick.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class DayFragment  extends Fragment{

    private View mContentView;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;

    /**
     * Set in onAttach from the host context and cleared in onDetach; every scroll-end handler
     * calls it.
     */
    private CallBackInterfaceDay callBackInterface;

    /**
     * The month and day adapters are replaced whenever the wheel above them changes, so handlers
     * read them from these fields each time.
     */
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private CalendarTextAdapter mDaydapter;

    /**
     * These start as today's values; initData then resets currentMonth and currentDay to "1". The
     * year handler keeps currentYear in step with the year wheel, and setMonth reads it.
     */
    private String currentYear = getYear();
    private String currentMonth = getMonth();
    private String currentDay = getDay();

    /**
     * The adapters hold these lists by reference; initMonths and initDays clear and refill the
     * same lists, so an adapter built earlier shows the new contents once it is set on its wheel
     * again.
     */
    private ArrayList<String> arry_years = new ArrayList();
    private ArrayList<String> arry_months = new ArrayList();
    private ArrayList<String> arry_days = new ArrayList();

    /**
     * Text sizes for the chosen item and for all other items; setTextviewSize applies them to the
     * adapters' item views.
     */
    private int maxTextSize = 24;
    private int minTextSize = 14;

    /**
     * The number of months the month wheel offers: the current month number for the current year,
     * otherwise "12". Written by setDate and setYear.
     */
    private String month;
    /**
     * The number of days the day wheel offers, as left by the last calDays call: the month's
     * length, or today's day of month for the current month.
     */
    private String day;

    private String selectYear;
    private String selectMonth;
    private String selectDay;

    /**
     * Either "startDate" or "endDate"; picks which text view and which date field a finished
     * scroll updates.
     */
    private String dateState = "startDate";

    /**
     * Unpadded year-month-day strings, both set to today at first and always passed to the
     * callback together.
     */
    private String firstDate;
    private String endDate;

    private TextView choose_two_day_tv;
    private TextView choose_first_day_tv;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_choose_day, container, false);

        wvYear = mContentView.findViewById(R.id.wv_birth_year);
        wvMonth = mContentView.findViewById(R.id.wv_birth_month);
        wvDay = mContentView.findViewById(R.id.wv_birth_day);

        choose_two_day_tv=mContentView.findViewById(R.id.choose_two_day_tv);
        choose_first_day_tv=mContentView.findViewById(R.id.choose_first_day_tv);

        // The start tab begins active, so it gets the larger size and the highlight colour,
        // matching the initial dateState.
        choose_first_day_tv.setTextSize(24);
        choose_first_day_tv.setTextColor(getResources().getColor(R.color.color_ffa047));
        choose_two_day_tv.setTextSize(16);
        choose_two_day_tv.setTextColor(getResources().getColor(R.color.deepskyblue));

        choose_first_day_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches which date later scrolls write to; the wheels keep their positions
                // and neither date changes here.
                dateState="startDate";

                choose_first_day_tv.setTextSize(24);
                choose_first_day_tv.setTextColor(getResources().getColor(R.color.color_ffa047));
                choose_two_day_tv.setTextSize(16);
                choose_two_day_tv.setTextColor(getResources().getColor(R.color.deepskyblue));
            }
        });

        choose_two_day_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateState="endDate";

                choose_first_day_tv.setTextSize(16);
                choose_first_day_tv.setTextColor(getResources().getColor(R.color.deepskyblue));
                choose_two_day_tv.setTextSize(24);
                choose_two_day_tv.setTextColor(getResources().getColor(R.color.color_ffa047));
            }
        });


        // Must run before the wheels are built, because it sets month and day and resets
        // currentMonth and currentDay to "1". The month and day wheels therefore open on their
        // first item.
        initData();

        initYears();
        // setYear of today's year gives index 0, and it also sets month to the current month
        // number, which initMonths needs next.
        mYearAdapter = new CalendarTextAdapter(getActivity(), arry_years, setYear(currentYear), maxTextSize, minTextSize);
        wvYear.setVisibleItems(5);
        wvYear.setViewAdapter(mYearAdapter);
        wvYear.setCurrentItem(setYear(currentYear));

        initMonths(Integer.parseInt(month));
        // setMonth("1") returns 0, and through calDays it sets day to January's length, or to
        // today's day when the current month is January, for initDays below.
        mMonthAdapter = new CalendarTextAdapter(getActivity(), arry_months, setMonth(currentMonth), maxTextSize, minTextSize);
        wvMonth.setVisibleItems(5);
        wvMonth.setViewAdapter(mMonthAdapter);
        wvMonth.setCurrentItem(setMonth(currentMonth));

        initDays(Integer.parseInt(day));
        // currentDay is "1" at this point, so the day wheel starts on index 0.
        mDaydapter = new CalendarTextAdapter(getActivity(), arry_days, Integer.parseInt(currentDay) - 1, maxTextSize, minTextSize);
        wvDay.setVisibleItems(5);
        wvDay.setViewAdapter(mDaydapter);
        wvDay.setCurrentItem(Integer.parseInt(currentDay) - 1);


        wvYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String current = (String) mYearAdapter.getItemText(wheel.getCurrentItem());

                selectYear = current;
                setTextviewSize(current, mYearAdapter);

                // currentYear must follow the wheel, because setMonth and the month handler pass
                // it to calDays.
                currentYear = current;

                Log.d("currentYear==", currentYear);

                // Called for its side effect on month ("12" for a past year, the current month
                // number for the current year); the returned index is not used.
                setYear(currentYear);

                initMonths(Integer.parseInt(month));
                // The new adapter and index 0 put the month wheel back on month 1, whatever month
                // was chosen before.
                mMonthAdapter = new CalendarTextAdapter(getActivity(), arry_months, 0, maxTextSize, minTextSize);
                wvMonth.setVisibleItems(5);
                wvMonth.setViewAdapter(mMonthAdapter);
                wvMonth.setCurrentItem(0);

                // The month wheel now shows the first month even when it did not move (and so did
                // not rebuild the days), so the day wheel is rebuilt here for that month.
                calDays(currentYear, "1");
                initDays(Integer.parseInt(day));
                // The existing day adapter is reused: initDays refilled the list it holds, so
                // setting it again shows the new day count.
                wvDay.setViewAdapter(mDaydapter);
            }
        });

        wvYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reads all three wheels, so the string joins this wheel's final item with the
                // other two wheels' current items. For example, the current year with month index
                // 1 and day index 13 gives year + "-2-14".
                String n_year = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                String n_month = (String) mMonthAdapter.getItemText(wvMonth.getCurrentItem());
                String n_day = (String) mDaydapter.getItemText(wvDay.getCurrentItem());
                String s = n_year + "-" + n_month + "-" + n_day;

                // Only the active date is replaced; the other one goes to the callback unchanged.
                if (dateState.equals("startDate")) {
                    choose_first_day_tv.setText(s);
                    firstDate = s;
                    callBackInterface.getValusDay(firstDate, endDate);
                } else if (dateState.equals("endDate")) {
                    choose_two_day_tv.setText(s);
                    endDate = s;
                    callBackInterface.getValusDay(firstDate, endDate);
                }

                // Sizes are applied again once scrolling stops, so the final year is drawn large.
                setTextviewSize(n_year, mYearAdapter);
            }
        });


        wvMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String current = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = current;

                setTextviewSize(current, mMonthAdapter);

                // Sets day through calDays for this month of currentYear, and the returned index
                // is ignored. For example, month "2" in a past year that is not a leap year leaves
                // day at "28", so the day wheel gets 28 items.
                setMonth(current);

                initDays(Integer.parseInt(day));
                // The day wheel restarts at day 1 whenever the month changes.
                mDaydapter = new CalendarTextAdapter(getActivity(), arry_days, 0, maxTextSize, minTextSize);
                wvDay.setVisibleItems(5);
                wvDay.setViewAdapter(mDaydapter);
                wvDay.setCurrentItem(0);

                calDays(currentYear, month);
            }
        });

        wvMonth.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The same joining as in the year wheel's handler, but it takes the month from
                // this wheel.
                String n_month = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                String n_year = (String) mYearAdapter.getItemText(wvYear.getCurrentItem());
                String n_day = (String) mDaydapter.getItemText(wvDay.getCurrentItem());
                String s = n_year + "-" + n_month + "-" + n_day;

                if (dateState.equals("startDate")) {
                    choose_first_day_tv.setText(s);
                    firstDate = s;

                    callBackInterface.getValusDay(firstDate, endDate);
                } else if (dateState.equals("endDate")) {
                    choose_two_day_tv.setText(s);
                    endDate = s;

                    callBackInterface.getValusDay(firstDate, endDate);
                }
                setTextviewSize(n_month, mMonthAdapter);
            }
        });


        wvDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String current = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                // Only resizes the items and records selectDay; the date strings change when
                // scrolling finishes.
                setTextviewSize(current, mDaydapter);
                selectDay = current;
            }
        });


        wvDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String n_day = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                String n_year = (String) mYearAdapter.getItemText(wvYear.getCurrentItem());
                String n_month = (String) mMonthAdapter.getItemText(wvMonth.getCurrentItem());
                String s = n_year + "-" + n_month + "-" + n_day;

                if (dateState.equals("startDate")) {
                    choose_first_day_tv.setText(s);
                    firstDate = s;
                    callBackInterface.getValusDay(firstDate, endDate);
                } else if (dateState.equals("endDate")) {
                    choose_two_day_tv.setText(s);
                    endDate = s;
                    callBackInterface.getValusDay(firstDate, endDate);
                }

                setTextviewSize(n_day, mDaydapter);
            }
        });

        // Both tabs and both dates begin as today, while the wheels open on month 1, day 1 of the
        // current year; the wheel values replace a date only after a scroll ends.
        choose_first_day_tv.setText(getYear() + "-" + getMonth() + "-" + getDay());
        choose_two_day_tv.setText(getYear() + "-" + getMonth() + "-" + getDay());

        firstDate = getYear() + "-" + getMonth() + "-" + getDay();
        endDate = getYear() + "-" + getMonth() + "-" + getDay();


        return mContentView;
    }

    //初始化选择月份
    public void initMonths(int monthsCount) {
        // Refilled in place because the month adapter holds this same list. A count of 5 gives "1"
        // to "5", and 0 leaves the list empty.
        arry_months.clear();
        for (int i = 1; i <= monthsCount; i++) {
            arry_months.add(String.valueOf(i));
        }
    }

    //初始化日
    public void initDays(int daysCount) {
        // The same in-place refill for the day adapter's list; a count of 28 gives "1" to "28".
        arry_days.clear();
        for (int i = 1; i <= daysCount; i++) {
            arry_days.add(String.valueOf(i));
        }
    }


    /**
     * 控制字体大小
     * @param currientTextSize
     * @param adapter
     */
    public void setTextviewSize(String currientTextSize, CalendarTextAdapter adapter) {
        // Matches by text, not by position: each item view whose text equals the given value, for
        // example "2" on the month wheel, gets maxTextSize, and all others get minTextSize. Each
        // view is cast to TextView.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            TextView textvew_item = (TextView) arrayList.get(i);
            String currentText = textvew_item.getText().toString();
            if (currientTextSize.equals(currentText)) {
                textvew_item.setTextSize(maxTextSize);
            } else {
                textvew_item.setTextSize(minTextSize);
            }
        }
    }


    //初始化年
    public void initYears() {
        // Appends years from the current one down to 1951, newest first. Index 0 is therefore the
        // current year, and the list holds the current year minus 1950 entries.
        int current_year = Integer.parseInt(getYear());
        for (int i = current_year; i > 1950; i--) {
            arry_years.add(String.valueOf(i));
        }
    }

    public String getYear() {
        // Each call reads the clock again and returns a decimal string with no zero padding.
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    public String getMonth() {
        // Calendar.MONTH counts from 0, so 1 is added; March gives "3".
        return "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public String getDay() {
        return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void initData() {
        // Seeds the selection with today, which sets month to the current month number and day to
        // today's day of month, then moves the month and day defaults to the first item.
        setDate(getYear(), getMonth(), getDay());
        currentDay = "1";
        currentMonth = "1";
    }


    public void setDate(String y, String m, String d) {
        // Stores the date as both the selected values and the current values, then derives the
        // month count for that year and, through calDays, the day count.
        selectYear = y;
        selectMonth = m;
        selectDay = d;

        currentYear = y;
        currentMonth = m;
        currentDay = d;

        if (y.equals(getYear())) {
            month = getMonth();
        } else {
            month = "12";
        }
        calDays(selectYear, selectMonth);

    }


    /**
     * 滑动的时候重新选择年和月，算出对应的位置
     *
     * @param currentYear
     * @return
     */
    public int setYear(String currentYear) {
        int yearIndex = 0;
        // Also sets the shared month count as a side effect, and callers rely on it before
        // initMonths. The local selectYear hides the field of the same name.
        if (!currentYear.equals(getYear())) {
            month = "12";
        } else {
            month = getMonth();
        }
        int year = Integer.parseInt(getYear());
        int selectYear = Integer.parseInt(currentYear);
        // The index counts down from the current year: when the current year is Y, Y-3 gives 3.
        for (int i = year; i > 1950; i--) {
            if (i == selectYear) {
                return yearIndex;
            } else {
                yearIndex++;
            }
        }
        return yearIndex;
    }


    /**
     * 设置月的滚动
     *
     * @param currentMonth
     * @return
     */
    public int setMonth(String currentMonth) {
        int monthIndex = 0;
        // Sets day through calDays, using the field currentYear rather than a parameter.
        calDays(currentYear, currentMonth);
        // The index is the month number minus 1, capped at month minus 1. With month "5", "2"
        // gives 1 and "7" gives 4, the last item.
        for (int i = 1; i < Integer.parseInt(month); i++) {
            if (Integer.parseInt(currentMonth) == i) {
                return monthIndex;
            } else {
                monthIndex++;
            }
        }
        return monthIndex;
    }

    /**
     * 计算每月多少天
     *
     * @param month
     * @param year
     */
    public void calDays(String year, String month) {
        boolean leayyear = false;
        int yearValue = Integer.parseInt(year);
        // Leap years are those divisible by 4 but not by 100, or divisible by 400; a century year
        // is a leap year only when divisible by 400.
        if ((yearValue % 4 == 0 && yearValue % 100 != 0) || yearValue % 400 == 0)
            leayyear = true;
        else
            leayyear = false;
        for (int i = 1; i <= 12; i++) {
            // A month outside 1 to 12 matches no case and leaves day as it was.
            switch (Integer.parseInt(month)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day = "31";
                    break;
                case 2:
                    if (leayyear) {
                        day = "29";
                    } else {
                        day = "28";
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = "30";
                    break;
            }

        }

        // For the current year and month, the count is cut to today's day of month, so on the 14th
        // the day wheel offers 1 to 14. Plain string equality works because getMonth is unpadded,
        // like the month wheel's items.
        if (year.equals(getYear()) && month.equals(getMonth())) {
            day = getDay();
        }


    }


    /**
     * Wheel adapter over one of the string lists, held by reference, so its count and texts follow
     * that list's current contents. Item views come from item_birth_year with their text in
     * tempValue; the index and size arguments go to AbstractWheelTextAdapter.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Returns a String typed as CharSequence, which lets the handlers cast getItemText
            // results to String.
            return list.get(index) + "";
        }
    }

    /**
     * The host context must implement CallBackInterfaceDay, otherwise attaching throws
     * IllegalArgumentException; the scroll handlers call this field directly.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DayFragment.CallBackInterfaceDay) {
            callBackInterface = (DayFragment.CallBackInterfaceDay) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host when the fragment detaches.
        callBackInterface = null;
    }

    /**
     * Implemented by the host. It receives the start and end dates as unpadded year-month-day
     * strings after each finished scroll, with the date that did not change passed as it was.
     */
    public interface CallBackInterfaceDay {
        public void getValusDay(String tart_date, String end_date);
    }


}
