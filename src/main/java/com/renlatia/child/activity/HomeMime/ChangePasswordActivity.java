/*
 * Changes the user's password. Clicking the change button checks the three fields in order. If all
 * checks pass, it posts the token and both encrypted passwords with what code -1 through
 * PostCallData. PreviewHandler gets the reply and, on code 0, restarts at LoginActivity. The eye
 * control only toggles whether the old password is shown.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.activity.LoginActivity;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.oldPassword_et)
    EditText oldPassword_et;
    @BindView(R.id.newPassword_et)
    EditText newPassword_et;
    @BindView(R.id.againPassword_et)
    EditText againPassword_et;

    /**
     * Tracks the eye state. forgot_ll flips it together with the icon and the old password field's
     * transformation.
     */
    private boolean isOpenEye = false;
    private PreviewHandler mHandler = new PreviewHandler(this);

    /**
     * Only the old password field changes here. The new and repeated fields keep whatever
     * transformation the layout gives them.
     */
    @OnClick(R.id.forgot_ll)
    void forgot_ll() {
        if (!isOpenEye) {
            iv_eye.setSelected(true);
            isOpenEye = true;
            iv_eye.setImageResource(R.mipmap.forgot_eyes_show);
            oldPassword_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            iv_eye.setSelected(false);
            iv_eye.setImageResource(R.mipmap.forgot_eyes);
            isOpenEye = false;
            oldPassword_et.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
    }

    /**
     * The checks run in this order, and the first one that fails shows its toast: empty old, empty
     * new, new equal to old, repeat differing from new, then length. For example, old abc123 with
     * new abc123 stops at the third check, before any length test.
     */
    @OnClick(R.id.change_psd_btn)
    void change_psd_btn() {
        if (oldPassword_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(), "旧密码不能为空！");
        } else if (newPassword_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(), "新密码不能为空！");
        } else if (oldPassword_et.getText().toString().equals(newPassword_et.getText().toString())) {
            ToastUtils.showToast(getApplicationContext(), "原密码与新密码一致！");
        } else if (!againPassword_et.getText().toString().equals(newPassword_et.getText().toString())) {
            ToastUtils.showToast(getApplicationContext(), "两次密码不一致！");
        } else {
            String new_pas = newPassword_et.getText().toString();
            // Length is counted in chars, so 6 to 20 inclusive passes. A 5-char or 21-char
            // password clears both new fields but keeps the old one.
            if (new_pas.length() < 6) {
                ToastUtils.showToast(getApplicationContext(), "密码不可以小于6位数");
                newPassword_et.setText("");
                againPassword_et.setText("");
                return;
            }
            if (new_pas.length() > 20) {
                ToastUtils.showToast(getApplicationContext(), "密码不可以超过20位数");
                newPassword_et.setText("");
                againPassword_et.setText("");
                return;
            }
            try {
                HttpParams params = new HttpParams();
                // The token is EnAES of the stored token, an underscore and the current
                // milliseconds. Both passwords also go through EnAES. An exception thrown before
                // PostCallData means no request is made; it is only printed.
                params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
                params.put("oldPassword", EncryptUtil.EnAES(oldPassword_et.getText().toString()));
                params.put("newPassword", EncryptUtil.EnAES(new_pas));
                PostCallData("https://api.example/family/login/editPassword", params, -1, mHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_password;
    }


    /**
     * Handles the -1 reply. Success means code equals the string 0; any other reply shows the
     * server msg as a toast.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<ChangePasswordActivity> ref;

        PreviewHandler(ChangePasswordActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangePasswordActivity activity = ref.get();

            switch (msg.what) {
                case -1:
                    JSONObject obj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (obj.optString("code").equals("0")) {
                        ToastUtils.showToast(getApplicationContext(), "修改成功！");
                        Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK clears the whole task before LoginActivity
                        // starts, so this screen and any below it are gone.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(getApplicationContext(), obj.optString("msg"));
                    }
                    break;
            }
        }
    }
}
