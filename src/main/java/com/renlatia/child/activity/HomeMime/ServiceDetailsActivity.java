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

    public static final void startServiceDetailsActivity(Context context, ServiceListBean.ServiceBean serviceBean) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra("ServiceBean", serviceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceListBean.ServiceBean jsonElementBill = null;
        if (getIntent() != null) {
            jsonElementBill = getIntent().getParcelableExtra("ServiceBean");
        }
        if (jsonElementBill != null) {

            billDetilTime.setText(jsonElementBill.getUpdatedTime());
            billDetilName.setText(jsonElementBill.getName());
            billDetilAmout.setText(String.valueOf(jsonElementBill.getPrice()));

        }
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
