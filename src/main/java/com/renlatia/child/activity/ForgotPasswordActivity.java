/*
 * Runs a two-step password reset: the user requests an SMS code for a phone number, then submits
 * that code, and only when the server accepts it does ResetPasswordActivity open with the phone
 * number. Both click handlers post through PostCallData with a tag (-1 to send, -2 to verify) and
 * mHandler, and PreviewHandler branches on that tag, reading the reply from the message's
 * "response" bundle string. A successful send starts a 60-second MyCountDownTimer that locks the
 * send button and shows the remaining seconds; onDestroy cancels it.
 */
package com.renlatia.child.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.StatuUtils;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.newapp.utils.EncryptUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.verification_et)
    EditText verification_et;
    @BindView(R.id.get_verification_btn)
    Button get_verification_btn;
    @BindView(R.id.next_btn)
    Button next_btn;

    /**
     * The switch cases in PreviewHandler must match the tags passed to PostCallData below, or
     * replies are silently ignored.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Holds the running countdown so onDestroy can cancel it; it is replaced on every successful
     * send.
     */
    private CountDownTimer timer;



    private class PreviewHandler extends Handler {

        /**
         * Holds the activity weakly so a queued message does not keep a closed screen in memory.
         */
        WeakReference<ForgotPasswordActivity> ref;

        PreviewHandler(ForgotPasswordActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgotPasswordActivity activity = ref.get();
            // The loading dialog is dismissed before the finishing check, so it is cleared even
            // when the reply arrives for a closing screen.
            cancelDialog();
            if (activity == null || activity.isFinishing()) return;
            switch (msg.what) {
                case -1:
                    JSONObject obj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // optString gives an empty string when "code" is missing, so only an explicit
                    // "0" counts as sent; any other reply shows the server's "msg" in a dialog.
                    if(obj.optString("code").equals("0")){
                        ToastUtils.showToast(getApplicationContext(), "请验收验证码！");
                        // 60000 ms in steps of 1000 ms gives about one tick per second; the button
                        // stays unclickable until onFinish.
                        timer = new MyCountDownTimer(60000, 1000).start();
                        return;
                    }
                    new CommomDialog(ForgotPasswordActivity.this, R.style.dialog, obj.optString("msg"), new CommomDialog.OnSubmitListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("验证码").show();
                    break;
                case -2:
                    JSONObject verifyReply = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Verification succeeds only when "code" is the string "0"; otherwise the
                    // server's "msg" is shown as a toast and the user stays here.
                    if(verifyReply.optString("code").equals("0")){
                        Intent intent = new Intent(ForgotPasswordActivity.this, ResetPasswordActivity.class);
                        // The phone is read from the field when the reply arrives, so it is
                        // whatever the field holds at that moment.
                        intent.putExtra("phone", phone_et.getText().toString());
                        startActivity(intent);
                    }else{
                        ToastUtils.showToast(getApplicationContext(), verifyReply.optString("msg"));
                    }
                    break;
            }
        }
    }

    private class MyCountDownTimer extends CountDownTimer{

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            get_verification_btn.setClickable(false);
            // Remaining milliseconds are shown as whole seconds, rounded down: l = 42500 gives
            // "42s".
            get_verification_btn.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            get_verification_btn.setText("获取");
            // Restoring clickability lets the user request a fresh code once the minute is over.
            get_verification_btn.setClickable(true);
            next_btn.setClickable(true);
        }
    }


    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }


    @OnClick(R.id.get_verification_btn)
    void get_verification_btn(){
        // Only an exactly empty field is rejected; spaces count as input and are sent on.
        if(phone_et.getText().toString().equals("")){
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
        }else{
            try {
                HttpParams httpParams = new HttpParams();
                // The phone goes out AES-encrypted through EncryptUtil; if encryption or setup
                // throws, the exception is printed and no request is sent.
                httpParams.put("phoneByAES", EncryptUtil.EnAES(phone_et.getText().toString()));
                //purpose 3：重置密码
                httpParams.put("purpose", "3");
                PostCallData("https://api.service.example/family/login/sendSms", httpParams, -1, mHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.next_btn)
    void next_btn(){
        if(phone_et.getText().toString().equals("")){
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
        }else{
            // Both fields must be non-empty before the verify request is built; each empty case
            // gets its own toast.
            if(verification_et.getText().toString().equals("")){
                ToastUtils.showToast(getApplicationContext(), "验证码不能为空！");
            }else{
                try {
                    HttpParams httpParams = new HttpParams();
                    // Here the verification code is the encrypted value, while the phone number is
                    // sent as typed.
                    httpParams.put("code", EncryptUtil.EnAES(verification_et.getText().toString()));
                    httpParams.put("phone", phone_et.getText().toString());
                    PostCallData("https://api.service.example/family/login/verifySms", httpParams, -2, mHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatuUtils.setStatusBarColor(this, getResources().getColor(R.color.white));


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from writing to the button after the screen is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forgot_password;
    }
}
