/*
 * Changes the account's phone number in two server steps: a code request, then a save that sends
 * that code. Tapping the code button posts the number AES-encrypted, and a success reply starts a
 * sixty-second countdown that keeps the button unclickable. Tapping save records the number in
 * mSentPhone and posts it with the typed code and a freshly encrypted token. PreviewHandler gets
 * both replies on the main thread and tells them apart by the -1 or -2 passed with each request.
 * On a successful save it stores mSentPhone in shared preferences and closes the screen.
 */
package com.renlatia.child.activity.HomeMime;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {
    /**
     * Countdown for the code button, built in onCreate; the handler starts it only after the
     * server accepts a code request.
     */
    private TimeCount time;
    /** The number the last save request sent: what the server saves on success. */
    private String mSentPhone;
    /**
     * Created with the activity and passed to both requests, so both replies arrive here; the
     * number passed with each post picks its case.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    @BindView(R.id.verfi_btn)
    Button verfi_btn;
    @BindView(R.id.change_phone_et)
    EditText change_phone_et;
    @BindView(R.id.change_verfi_et)
    EditText change_verfi_et;

    @OnClick(R.id.verfi_btn)
    void verfi_btn() {
        // Only an empty field is rejected; a number of spaces or letters is still sent.
        if (change_phone_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
            return;
        }
        try {
            HttpParams params = new HttpParams();
            // The number goes under "phoneByAES"; if encryption throws, the catch below prints it
            // and no request is sent.
            params.put("phoneByAES", EncryptUtil.EnAES(change_phone_et.getText().toString()), new boolean[0]);
            params.put("purpose", "2", new boolean[0]);
            // The reply is handled in the handler's case -2, which starts the countdown on
            // success.
            PostCallData("https://api.example/family/login/sendSms", params, -2, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.change_save_btn)
    void change_save_btn() {
        if (change_phone_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
            return;
        }
        if (change_verfi_et.getText().toString().equals("")) {
            ToastUtils.showToast(getApplicationContext(), "验证码不能为空！");
            return;
        }
        try {
            HttpParams params = new HttpParams();
            // Kept in a field so the handler saves this value, not whatever the field holds when
            // the reply comes.
            mSentPhone = change_phone_et.getText().toString();
            params.put("phone", mSentPhone, new boolean[0]);
            params.put("code", change_verfi_et.getText().toString(), new boolean[0]);
            // The token is the stored token, an underscore and the current time in milliseconds,
            // e.g. "abc" and 1000 give "abc_1000", then AES-encrypted, so each save sends a
            // different value.
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()), new boolean[0]);
            // Handled in case -1, which on success saves the number locally and finishes.
            PostCallData("https://api.example/family/login/editPhone", params, -1, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_ll)
    void back_ll() {
        this.finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sixty thousand ms in total with a tick each thousand ms: sixty seconds before the button
        // can be tapped again.
        time = new TimeCount(60000, 1000);
    }

    /**
     * 判断手机号
     */
    public static boolean isMobileNO(String mobileNums) {
        // Null or empty input gives false; otherwise the whole string must be one of the listed
        // prefixes followed by exactly eight digits, e.g. "13812345678" matches through 13[0-9].
        if (TextUtils.isEmpty(mobileNums))
            return false;
        else
            return mobileNums.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$");

    }

    /**
     * 验证码计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the label and clickability once the sixty seconds have run out.
            verfi_btn.setText("获取");
            verfi_btn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Set on every tick, so the button stays disabled for the whole count.
            verfi_btn.setClickable(false);
            // Whole seconds left by integer division: 42500 ms left shows "(42) s".
            verfi_btn.setText("(" + millisUntilFinished / 1000 + ") s");

        }
    }

    /**
     * Turns server replies into toasts and actions: what -1 is the save reply, -2 the code-request
     * reply.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<ChangePhoneActivity> ref;

        PreviewHandler(ChangePhoneActivity activity) {
            ref = new WeakReference<ChangePhoneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangePhoneActivity activity = ref.get();
            JSONObject content;
            switch (msg.what) {
                case -1:
                    // The reply text comes from the message bundle under "response"; only a "msg"
                    // of "success" counts, and optString gives "" for a missing key, which falls
                    // to the else branch.
                    content = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (content.optString("msg").equals("success")) {
                        ToastUtils.showToast(getApplicationContext(), "修改成功！");
                        // The number saved locally is the one the request sent, whatever the field
                        // holds when the reply arrives.
                        SharedPreferenceUtil.saveSpInfo(ChangePhoneActivity.this, "phone", mSentPhone);
                        ChangePhoneActivity.this.finish();
                    } else {
                        // Shows the server's own msg text, which is empty when the key is missing.
                        ToastUtils.showToast(getApplicationContext(), content.optString("msg"));
                    }
                    break;
                case -2:
                    content = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (content.optString("msg").equals("success")) {
                        ToastUtils.showToast(getApplicationContext(), "请验收验证码！");
                        // Starts the countdown; its ticks keep the button disabled until onFinish.
                        time.start();
                    } else {
                        // Any reply other than success shows this fixed text, not the server's
                        // message.
                        ToastUtils.showToast(getApplicationContext(), "发送验证码失败！");
                    }
                    break;
            }
        }
    }
}
