/*
 * Shows one service's name, price and update time, taken from a Parcelable passed in the launching
 * intent under the key "ServiceBean". startServiceDetailsActivity packs the bean and starts the
 * screen. onCreate reads the bean back and leaves the labels as laid out if it is missing.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.common.bean.ServiceListBean;

public class ServiceDetailsActivity extends BaseActivity {
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.bill_detil_name)
    TextView billDetilName;
    @BindView(R.id.bill_detil_amout)
    TextView billDetilAmout;
    @BindView(R.id.bill_detil_time)
    TextView billDetilTime;
    @BindView(R.id.detil_view)
    View detilView;
    @BindView(R.id.bill_detil_amout1)
    TextView billDetilAmout1;

    @Override
    public int setLayout() {
        return R.layout.activity_service_detail;
    }

    /**
     * The extra key must match the one read in onCreate, or the screen opens with empty details.
     */
    public static final void startServiceDetailsActivity(Context context, ServiceListBean.ServiceBean serviceBean) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra("ServiceBean", serviceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null intent or a missing extra skips the block below, so no label is filled.
        ServiceListBean.ServiceBean serviceBean = null;
        if (getIntent() != null) {
            serviceBean = getIntent().getParcelableExtra("ServiceBean");
        }
        if (serviceBean != null) {

            billDetilTime.setText(serviceBean.getUpdatedTime());
            billDetilName.setText(serviceBean.getName());
            // The price is shown through String.valueOf, with no currency or decimal formatting
            // added.
            billDetilAmout.setText(String.valueOf(serviceBean.getPrice()));

        }
        // Tapping the back row only closes this activity.
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
