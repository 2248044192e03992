/*
 * Sets a new password for the phone number passed in the starting intent's "phone" extra.
 * ResetPasswordActivity_ViewBinding routes taps to three handlers: going back, showing or hiding
 * the new password, and submitting. Submitting checks length and confirmation, then posts the
 * phone and the encrypted password with tag -1. PreviewHandler reads the reply: on success it
 * opens LoginActivity as a fresh task, and on failure it closes this screen.
 */
package com.renlatia.child.activity;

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
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.utils.EncryptUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.newPassword_et)
     EditText newPassword_et;
    @BindView(R.id.iv_eye)
     ImageView iv_eye;
    @BindView(R.id.againPassword_et)
     EditText againPassword_et;
    private String phone;
    /**
     * Tracks whether the new-password field currently shows plain text. It starts hidden and is
     * flipped only by `forgot_ll`.
     */
    private boolean isOpenEye=false;

    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }

    @OnClick(R.id.forgot_ll)
    void forgot_ll(){
        // Switches only the new-password field between visible and masked text. The confirmation
        // field keeps its own display mode, and the eye icon's selected state and image follow the
        // same flag.
        if (!isOpenEye){
            iv_eye.setSelected(true);
            isOpenEye = true;
            iv_eye.setImageResource(R.mipmap.forgot_eyes_show);
            newPassword_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            iv_eye.setSelected(false);
            iv_eye.setImageResource(R.mipmap.forgot_eyes);
            isOpenEye = false;
            newPassword_et.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    @OnClick(R.id.change_psd_btn)
    void change_psd_btn(){
        if (newPassword_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(),"新密码不能为空！");

        }else {
            String newPassword = newPassword_et.getText().toString();
            // Lengths 6 to 20 inclusive are accepted: 5 characters is rejected, 6 passes, and 21
            // is rejected. On rejection the confirmation field is cleared so the user must type it
            // again.
            if (newPassword.length()<6){
                ToastUtils.showToast(getApplicationContext(),"密码不可以小于6位数");
                againPassword_et.setText("");
            }else if (newPassword.length()>20){
                ToastUtils.showToast(getApplicationContext(),"密码不可以超过20位数");
                againPassword_et.setText("");
            }else {
                if (!againPassword_et.getText().toString().equals(newPassword_et.getText().toString())){
                    ToastUtils.showToast(getApplicationContext(),"两次密码不一致！");
                }else {
                    try {
                        HttpParams params = new HttpParams();
                        // `phone` comes from the intent and is sent as plain text; if the extra
                        // was missing it is null here.
                        params.put("phone",phone);
                        params.put("password",EncryptUtil.EnAES(againPassword_et.getText().toString()));
                        PostCallData("https://api.example/family/login/forgetPassword",params,-1,mHandler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation and used only by the submit request.
        phone = getIntent().getStringExtra("phone");
    }
    @Override
    public int setLayout() {
        return R.layout.activity_reset_password;
    }

    private PreviewHandler mHandler = new PreviewHandler(this);

    private class PreviewHandler extends Handler {
        private WeakReference<ResetPasswordActivity> ref;

        PreviewHandler(ResetPasswordActivity activity) {
            ref = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ResetPasswordActivity theActivity = ref.get();
            // Called even though no loading dialog is opened before this request.
            ResetPasswordActivity.this.cancelDialog();
            JSONObject object;
            switch (msg.what) {
                case -1:
                    object = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (object.optString("code").equals("0")){
                        ToastUtils.showToast(getApplicationContext(),"修改密码成功！");
                        Intent intent = new Intent(ResetPasswordActivity.this,LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes the existing task's
                        // activities, so Back after a successful reset does not return to this
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }else {
                        ToastUtils.showToast(getApplicationContext(),"修改密码成失败！");
                        // On failure the screen closes instead of letting the user retry.
                        finish();
                    }
                    break;
            }
        }
    }
}
