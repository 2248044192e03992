/*
 * Lets the user pick either a month or a day range and returns that choice to the calling screen
 * as an activity result. onCreate adds a MonthFragment and a DayFragment to one container and
 * shows the month one. The activity implements callbacks declared by those two fragments; each
 * call overwrites the start and end strings and sets statu to "1" for month or "2" for day, so the
 * last call wins. confirm_ll turns that state into result extras with RESULT_OK, or shows a toast
 * if no range has been reported yet.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.fragment.datechoose.DayFragment;
import com.renlatia.child.fragment.datechoose.MonthFragment;
import com.renlatia.child.utils.ToastUtils;

public class BillChooseTimeActivity extends BaseActivity implements DayFragment.CallBackInterfaceDay, MonthFragment.CallBackInterface{
    @BindView(R.id.switch_monthorday_tv)
    TextView switch_monthorday_tv;
    private Fragment mContent;
    private MonthFragment mMonthFragment;
    private DayFragment mDayFragment;
    /**
     * "1" marks a month choice and "2" a day range. The default "1" has no effect until a callback
     * also sets both dates.
     */
    private String statu = "1";
    /**
     * All three stay null until a callback fires. monthData is only written by a month pick and is
     * only sent when statu is "1".
     */
    private String monthData,finalStartData,finalEndData;
    private FragmentManager fm;
    @Override
    public int setLayout() {
        return R.layout.activity_bill_choose_time;
    }
    /**
     * Switches between the month view and the day view (the month view first). Both are added
     * once and hidden or shown, so each keeps its wheels.
     */
    @OnClick(R.id.switch_monthorday_tv)
    void switch_monthorday_tv(){
        // mContent must point at the fragment being shown, otherwise hide and show act on the
        // wrong pair. For example, a first tap hides the month view and shows the day view; a
        // second tap goes back to the month view.
        Fragment next = mContent == mDayFragment ? mMonthFragment : mDayFragment;
        fm.beginTransaction().hide(mContent).show(next).commit();
        mContent = next;
    }
    @OnClick(R.id.cancel_ll)
    void cancel_ll(){
        finish();
    }
    @OnClick(R.id.confirm_ll)
    void confirm_ll(){
        // Both dates are set together by either callback, so a null here means the user has not
        // picked anything yet.
        if (finalStartData!=null&&finalEndData!=null){
            Intent intent = new Intent();
            // A month result carries monthDate in addition to the range. A day result carries only
            // the range, even if an earlier month pick left monthData set.
            if (statu.equals("1")){
                intent.putExtra("statu","1");
                intent.putExtra("monthDate",monthData);
                intent.putExtra("finalStartData",finalStartData);
                intent.putExtra("finalEndData",finalEndData);
            }else if (statu.equals("2")){
                intent.putExtra("statu","2");
                intent.putExtra("finalStartData",finalStartData);
                intent.putExtra("finalEndData",finalEndData);
            }
            setResult(RESULT_OK,intent);
            finish();
        }else {
            // Shows a toast asking the user to choose a date first, and the screen stays open.
            ToastUtils.showToast(getApplicationContext(),"请先选择日期！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fm = getSupportFragmentManager();
        mDayFragment = new DayFragment();
        mMonthFragment = new MonthFragment();
        // Both fragments go into the same container in one transaction, with the day view hidden.
        // The month view is visible first, which matches mContent on the next line.
        fm.beginTransaction().add(R.id.container, mMonthFragment, "month").add(R.id.container, mDayFragment, "day").hide(mDayFragment).commit();
        mContent = mMonthFragment;
    }

    @Override
    public void getValusDay(String startdata, String enddata) {
        // A day pick replaces any earlier month pick, because statu and both dates are
        // overwritten.
        statu = "2";
        finalStartData = startdata;
        finalEndData = enddata;
    }

    @Override
    public void getValus(String startdata, String enddata, String monthdata) {
        // Sets statu back to "1" and stores the month label together with the range that
        // confirm_ll will send.
        statu = "1";
        monthData = monthdata;
        finalStartData = startdata;
        finalEndData = enddata;
    }

}
