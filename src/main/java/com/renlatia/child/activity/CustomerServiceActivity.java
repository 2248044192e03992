/*
 * Shows a customer-service screen with a back row that closes it and a row that opens the phone
 * dialer with the number shown in service_phone_tv; views and clicks are bound by
 * CustomerServiceActivity_ViewBinding.
 */
package com.renlatia.child.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.service_phone_tv)
    TextView service_phone_tv;

    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }


    @OnClick(R.id.service_tell_ll)
    void service_tell_ll(){
        Intent intent =  new Intent(Intent.ACTION_DIAL);
        // The number is read from the TextView at click time. ACTION_DIAL only pre-fills the
        // dialer for the user to confirm, so no call permission is needed.
        Uri data = Uri.parse("tel:" + service_phone_tv.getText().toString());
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public int setLayout() {
        return R.layout.activity_customer_service;
    }
}
