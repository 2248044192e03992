/*
 * Fragment that inflates fragment_calendar and shows the current year and month in tvCurrentMonth,
 * rewriting that label each time it is tapped.
 */
package com.renlatia.child.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日历页面
 */
public class CalendarFragment extends BaseFragment {

    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, mContentView);
        // Called once here so the label shows the month before the first tap; the click binding
        // reruns the same method later.
        tvCurrentMonth();
        return mContentView;
    }

    // 显示当前月份
    @OnClick(R.id.tvCurrentMonth)
    void tvCurrentMonth() {
        TextView tvCurrentMonth = mContentView.findViewById(R.id.tvCurrentMonth);
        // Four-digit year and two-digit, zero-padded month, so month 3 shows as 03.
        tvCurrentMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()));
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_calendar;
    }
}
