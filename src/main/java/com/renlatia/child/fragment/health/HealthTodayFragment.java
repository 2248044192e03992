/*
 * Shows today's health readings for a given code: onCreateView inflates the layout and binds the
 * TextView fields, then loadData asks the injected healthDataSource for the record list. On
 * success the list goes to setNullData when it is empty, or to updaterData otherwise. updaterData
 * first resets every value and time pair to the placeholder, then walks the list, writes each
 * known itemType into its own pair, and joins the two blood pressure halves into one
 * "systolic/diastolic" text. The views must be bound and healthDataSource injected before loadData
 * runs.
 */
package com.renlatia.child.fragment.health;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.utils.DateUtil;
import com.renlatia.common.bean.HealthBean;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Each measured item owns two TextViews, a value and a creation time, and both are written
 * together.
 */
public class HealthTodayFragment extends BaseFragment {
    @BindView(R.id.blood_oxygen_tx)
    TextView blood_oxygen_tx;
    @BindView(R.id.blood_oxygen_creat_time_tx)
    TextView blood_oxygen_creat_time_tx;
    /**
     * Holds the joined blood pressure text built from itemTypes 4 and 3.
     */
    @BindView(R.id.blood_oxygen_pressure_tx)
    TextView blood_oxygen_pressure_tx;
    /**
     * Bound to the blood_oxygen_pressure_creat_time_tx ID; it shows the time of whichever pressure
     * half completed the pair.
     */
    @BindView(R.id.blood_oxygen_pressure_creat_time_tx)
    TextView blood_pressure_creat_time_tx;
    @BindView(R.id.blood_temperature_tx)
    TextView blood_temperature_tx;
    @BindView(R.id.blood_temperature_crateTime_tx)
    TextView blood_temperature_crateTime_tx;
    @BindView(R.id.blood_pulserate_tx)
    TextView blood_pulserate_tx;
    @BindView(R.id.blood_pulserate_creatTime_tx)
    TextView blood_pulserate_creatTime_tx;
    @BindView(R.id.heart_rate_tx)
    TextView heart_rate_tx;
    @BindView(R.id.heart_rate_creatTime_tx)
    TextView heart_rate_creatTime_tx;
    @BindView(R.id.weight_tx)
    TextView weight_tx;
    @BindView(R.id.weight_creatTime_tx)
    TextView weight_creatTime_tx;
    @BindView(R.id.height_tx)
    TextView height_tx;
    @BindView(R.id.height_creatTime_tx)
    TextView height_creatTime_tx;
    @BindView(R.id.postprandial_blood_sugar_tx)
    TextView postprandial_blood_sugar_tx;
    @BindView(R.id.postprandial_blood_sugar_creatTime_tx)
    TextView postprandial_blood_sugar_creatTime_tx;
    @BindView(R.id.fbg_tx)
    TextView fbg_tx;
    @BindView(R.id.fbg_creatTime_tx)
    TextView fbg_creatTime_tx;

    // Injected by HealthTodayFragment$$ARouter$$Autowired from "/service/health"
    HealthDataSource healthDataSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        // Binding must happen here, before setNullData or updaterData touch any field; until then
        // every TextView field is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_health_today;
    }

    /**
     * Sets every item to the "未采集" text and clears its time, before each list is shown.
     */
    void setNullData() {
        blood_oxygen_tx.setText("未采集");
        blood_oxygen_creat_time_tx.setText("");
        blood_oxygen_pressure_tx.setText("未采集");
        blood_pressure_creat_time_tx.setText("");
        blood_oxygen_pressure_tx.setText("未采集");
        blood_pressure_creat_time_tx.setText("");
        blood_temperature_tx.setText("未采集");
        blood_temperature_crateTime_tx.setText("");
        blood_pulserate_tx.setText("未采集");
        blood_pulserate_creatTime_tx.setText("");
        weight_tx.setText("未采集");
        weight_creatTime_tx.setText("");
        postprandial_blood_sugar_tx.setText("未采集");
        postprandial_blood_sugar_creatTime_tx.setText("");
        height_tx.setText("未采集");
        height_creatTime_tx.setText("");
        fbg_tx.setText("未采集");
        fbg_creatTime_tx.setText("");
        heart_rate_tx.setText("未采集");
        heart_rate_creatTime_tx.setText("");
    }

    /**
     * Requests today's records for code. On success, an empty list resets the views and a
     * non-empty one is drawn by updaterData. On error only a log line is written, so the views
     * keep whatever text they had.
     */
    public void loadData(String code) {
        healthDataSource.getHealthRecordInToday(code)
                .subscribe(new Consumer<HealthBean>() {
                    @Override
                    public void accept(HealthBean healthBean) throws Throwable {
                        // 没有数据
                        if (healthBean.getData().getList().size() == 0) {
                            setNullData();
                        } else {
                            updaterData(healthBean.getData().getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Log.e(TAG, "getHealthRecordInToday error:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Each item's value is shown as given. If the same itemType appears more than once, the later
     * one overwrites the earlier, so the last in list order wins. Items missing from the list show
     * "未采集", not the previous elder's values.
     */
    private void updaterData(List<HealthBean.DataBean.HealthTypeBean> healthTypeBeans) {
        // Resetting first also covers the blood pressure view, which is written only when both
        // halves have been found.
        setNullData();
        // These persist across loop iterations and start empty, so a pair can be joined whatever
        // order its two halves arrive in.
        String systolic = "";
        String diastolic = "";
        for (int i = 0; i < healthTypeBeans.size(); i++) {
            HealthBean.DataBean.HealthTypeBean item = healthTypeBeans.get(i);
            // An itemType not listed below matches no case and is ignored, since there is no
            // default branch.
            switch (item.itemType) {
                case 1:
                    // 血氧
                    blood_oxygen_tx.setText(item.VALUE);
                    // The long createTime is turned into a string and formatted by
                    // DateUtil.timeStamp2Date; every item uses the same conversion.
                    blood_oxygen_creat_time_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 2:
                    // 心率
                    heart_rate_tx.setText(item.VALUE);
                    heart_rate_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 3:
                    // 血压 舒张
                    diastolic = item.VALUE;
                    // Example: type 4 "120" then type 3 "80". At type 4 diastolic is still empty,
                    // so nothing is shown; at type 3 both are set and the view shows "120/80" with
                    // type 3's createTime. If only one half ever arrives, the placeholder stays.
                    if (!systolic.equals("") && !diastolic.equals("")) {
                        blood_oxygen_pressure_tx.setText(systolic + "/" + diastolic);
                        blood_pressure_creat_time_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    }
                    break;
                case 4:
                    // 血压收缩
                    systolic = item.VALUE;
                    // This is the same check as in the diastolic case, so the order of the two
                    // halves does not matter.
                    if (!systolic.equals("") && !diastolic.equals("")) {
                        blood_oxygen_pressure_tx.setText(systolic + "/" + diastolic);
                        blood_pressure_creat_time_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    }
                    break;
                case 40:
                    // 血温
                    blood_temperature_tx.setText(item.VALUE);
                    blood_temperature_crateTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 42:
                    // 脉率
                    blood_pulserate_tx.setText(item.VALUE);
                    blood_pulserate_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 14:
                    // 体重
                    weight_tx.setText(item.VALUE);
                    weight_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 16:
                    // 餐后血糖
                    postprandial_blood_sugar_tx.setText(item.VALUE);
                    postprandial_blood_sugar_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 26:
                    // 空腹血糖
                    fbg_tx.setText(item.VALUE);
                    fbg_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
                case 20:
                    // 身高
                    height_tx.setText(item.VALUE);
                    height_creatTime_tx.setText(DateUtil.timeStamp2Date(String.valueOf(item.createTime), null));
                    break;
            }
        }
    }
}
