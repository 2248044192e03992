/*
 * Registers a new account by phone number, password and SMS verification code. Click handlers
 * wired by RegisterActivity_ViewBinding check the form and post requests through
 * BaseActivity.PostCallData, tagging each request with a message code (-1 for sending the SMS, -2
 * for registering). PreviewHandler receives the responses under those codes. A successful SMS
 * request starts a 60-second Timer whose ticks go to `handler`, which counts down on the
 * verification button and then re-enables it. The countdown state (`timer`, `delayTime`) is shared
 * between the timer thread and `handler`.
 */
package com.renlatia.child.activity;

import android.os.Bundle;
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
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.ClearEditText;
import com.renlatia.newapp.utils.EncryptUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_phone_et)//手机号
     ClearEditText register_phone_et;
    @BindView(R.id.regist_password_et)//密码
     ClearEditText regist_password_et;
    @BindView(R.id.verification_et)//验证码
     EditText     verification_et;
    @BindView(R.id.confirm_password)//确认密码
        ClearEditText confirm_password;
    @BindView(R.id.verification_btn)//验证码按钮
        Button verification_btn;
    private Timer timer = null;//计时器
    private int delayTime;//倒计时时间
    private String verificationCode;
 
    @OnClick(R.id.register_btn)//注册 
    void register_btn() {
        if (register_phone_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(),"请输入手机号！");
        }else  if (regist_password_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(),"请输入密码！");
        }else  if (confirm_password.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(),"请确认密码！");
        }else  if (!regist_password_et.getText().toString().equals(confirm_password.getText().toString())) {
            ToastUtils.showToast(getApplicationContext(),"两次输入密码不一致！");
            }else if (verification_et.getText().toString().equals("")){
                  ToastUtils.showToast(getApplicationContext(),"请输入验证码！");
        }else{
                lodingDialog("注册中...",false);
                try {
                    HttpParams params = new HttpParams();
                    params.put("phone",register_phone_et.getText().toString());
                    params.put("code", EncryptUtil.EnAES(verification_et.getText().toString()));
                    params.put("password",EncryptUtil.EnAES(confirm_password.getText().toString()));
                    PostCallData("https://api.example/family/login/register",params,-2,mHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @OnClick(R.id.verification_btn)//获取验证码
    void verification_btn1() {
        if (register_phone_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(),"请输入手机号！");
        }else {
                try {
                    HttpParams params = new HttpParams();
                    params.put("phoneByAES", EncryptUtil.EnAES(register_phone_et.getText().toString()));
                    params.put("purpose","1");
                    PostCallData("https://api.example/family/login/sendSms",params,-1,mHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
     @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown so no more ticks arrive after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    //设置计时器
    private void startTimer() {
        // Only one countdown runs at a time; `timer` goes back to null only once the count reaches
        // zero.
        if (timer != null) {
            return;
        }
        delayTime = 60;
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                delayTime--;
                handler.sendEmptyMessage(0);
                if (delayTime == 0) {
                    timer.cancel();
                    timer = null;
                }
            }
        };
        // With no initial delay and a 1000 ms period, the first tick fires at once and shows 59s.
        // The 60th tick, about 59 seconds later, brings `delayTime` to 0 and cancels the timer.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Built on the thread that creates the activity, so the timer's background ticks are applied
     * to the button on that thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case VERIFY_CODE:
                    // Zero means the countdown has finished, so the button becomes usable again;
                    // any other value is shown as remaining seconds, for example 42 becomes "42s".
                    if (delayTime==0){
                        verification_btn.setEnabled(true);
                        verification_btn.setTextColor(getResources().getColor(R.color.black));
                        verification_btn.setText("获取");

                    }else {
                        verification_btn.setText(delayTime+"s");
                    }
                    break;
            }
        }
    };

    /**
     * Must equal the empty message 0 that the timer task sends.
     */
    private static final int VERIFY_CODE = 0x0000;

    private PreviewHandler mHandler = new PreviewHandler(this);
    private class PreviewHandler extends Handler {
        private WeakReference<RegisterActivity> ref;
        PreviewHandler(RegisterActivity activity) {
            ref = new WeakReference(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            RegisterActivity theActivity = ref.get();
            // Runs for every reply, including the SMS reply, which never opened a dialog.
            RegisterActivity.this.cancelDialog();
            JSONObject object;
            switch (msg.what) {
                case -1:
                    object = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // For the SMS request, success is signalled by `msg` being "success". The
                    // button is disabled before the countdown starts, so it cannot be pressed
                    // again until `handler` re-enables it at zero.
                    if (object.optString("msg").equals("success")){
                        verification_btn.setEnabled(false);
                        startTimer();
                        ToastUtils.showToast(getApplicationContext(),"请验收验证码！");
                    }else {
                        ToastUtils.showToast(getApplicationContext(),object.optString("msg"));
                    }
                    break;
                case -2:
                    object = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // For registration, success is signalled by `code` being "0". Any other reply
                    // shows the server's `msg` text and keeps the form open.
                    if (object.optString("code").equals("0")){
                        ToastUtils.showToast(getApplicationContext(),"注册成功！");
                        finish();
                    }else {
                        ToastUtils.showToast(getApplicationContext(),object.optString("msg"));
                    }
                    break;
            }
        }
    }
}
