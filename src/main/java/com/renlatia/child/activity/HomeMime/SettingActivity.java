/*
 * Settings screen that shows the stored phone number and opens the password and phone change
 * screens. Logout asks for confirmation, then clears the shared person selection, starts
 * LoginActivity in a new cleared task and empties the stored token.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.activity.LoginActivity;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.set_phone_tv)
    TextView set_phone_tv;
    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
  }
    @OnClick(R.id.change_psd_ll)
    void change_psd_ll(){
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }
    @OnClick(R.id.change_phone_rl)
    void change_phone_rl(){
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }
    @OnClick(R.id.log_out_ll)
    void log_out_ll(){
        // The submit listener reports whether the user confirmed, and cancel only closes the
        // dialog.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确定退出登录？",
                new CommomDialog.OnSubmitListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // A negative submit does nothing, so the dialog stays open.
                        if (confirm) {
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so pressing back on the login screen cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The shared selection is cleared before the login screen starts.
                            OldmanLivedataManager.getInstance().clear();
                            startActivity(intent);
                            // The token is overwritten with an empty string rather than removed.
                            SharedPreferenceUtil.saveSpInfo(SettingActivity.this, "token", "");
                            dialog.dismiss();
                        }
                    }
                }, new CommomDialog.OnCancelListener() {
            @Override
            public void onCancelClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        dialog.setTitle("温馨提示").show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Read on every resume, so a phone saved while another screen was open shows when this
            // one returns. A null value leaves the current text, and any exception is only
            // printed.
            String phone = SharedPreferenceUtil.getSpInfo(this, "phone");
            if (phone != null) {
                set_phone_tv.setText(phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
