/*
 * Shows a read-only detail screen for one activity record handed over by the launching screen.
 * onCreate takes the DailyBean stored in the Intent under the "bean" extra and copies eleven of
 * its fields into the bound TextViews, one text view per field. Tapping back_ll only finishes the
 * screen.
 */
package com.renlatia.child.activity.HomeMime;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.DailyBean;

public class ActivityDetilesActivity extends BaseActivity {
    @BindView(R.id.subject_tv)
    TextView subject_tv;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.personnel_tv)
    TextView personnel_tv;
    @BindView(R.id.goods_tv)
    TextView goods_tv;
    @BindView(R.id.contact_tv)
    TextView contact_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.introduction_tv)
    TextView introduction_tv;
    @BindView(R.id.propaganda_tv)
    TextView propaganda_tv;
    @BindView(R.id.matters_needing_tv)
    TextView matters_needing_tv;
    @BindView(R.id.process_tv)
    TextView process_tv;

    /**
     * Set once in onCreate from the Intent and only read there.
     */
    private DailyBean bean;
    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }
    @Override
    public int setLayout() {
        return R.layout.activity_detiles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is no null check: if no "bean" extra was put in the Intent, this yields null and
        // the next line throws a NullPointerException.
        bean = (DailyBean) getIntent().getSerializableExtra("bean");
        // The TextView fields are only usable here if the view binding has run before this point;
        // otherwise each setText dereferences null.
        subject_tv.setText(bean.getSubject());
        unit_tv.setText(bean.getOrganizer());
        time_tv.setText(bean.getActivityTime());
        personnel_tv.setText(bean.getParticipate());
        goods_tv.setText(bean.getRequireditems());
        contact_tv.setText(bean.getTContact());
        phone_tv.setText(bean.getContactPhone());
        introduction_tv.setText(bean.getTContent());
        propaganda_tv.setText(bean.getPropaganda());
        matters_needing_tv.setText(bean.getPreeventpreparation());
        process_tv.setText(bean.getAgendaprogram());
    }

}
