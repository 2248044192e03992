/*
 * Signs a user in with phone and password, gated by an agreement checkbox, and opens MainActivity
 * on success. login_toMain_btn checks the inputs, shows a loading dialog and posts the phone with
 * an AES-encrypted password; a reply whose "msg" is "success" is forwarded to PreviewHandler as
 * message -1, which checks "code", saves token, phone, userId and a converted password to shared
 * preferences and finishes this screen. Other replies and network errors dismiss the dialog and
 * show a toast. onCreate links the checkbox to the login button's enabled state and the two
 * agreement texts to web pages.
 */
package com.renlatia.child.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.MD5Util;
import com.renlatia.child.utils.StatusBarUtils;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_et)
    EditText login_phone_et;
    @BindView(R.id.login_psd_et)
    EditText login_psd_et;
    @BindView(R.id.login_toMain_btn)
    Button login_toMain_btn1;
    @BindView(R.id.vmeeting_checkbox)
    CheckBox mycheckBox;
    @BindView(R.id.vmeeting_tv1)
    TextView vmeeting_tv1;
    @BindView(R.id.vmeeting_tv2)
    TextView vmeeting_tv2;


    /**
     * Only message -1 is handled; it carries the raw login reply under the key "response".
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    @OnClick(R.id.login_toRegister_btn)
    void login_btn() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_toforgot_btn)
    void login_toforgot_btn(){
        Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_toMain_btn)
    void login_toMain_btn() {
        // The checkbox is checked before any input; when it is unchecked only a reminder toast is
        // shown and no request is made.
        if(mycheckBox.isChecked()){
            login_toMain_btn1.setEnabled(true);
            if (login_phone_et.getText().toString().equals("")) {
                ToastUtils.showToast(getApplicationContext(), "请输入用户名！");
            } else if (login_psd_et.getText().toString().equals("")) {
                ToastUtils.showToast(getApplicationContext(), "请输入密码！");
            } else {
                // The dialog opened here is closed by onError, by the non-success branch below, or
                // by PreviewHandler case -1.
                lodingDialog("正在登录中...", false);
                try {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("phone", login_phone_et.getText().toString());
                    // Only the password is encrypted; the phone number is sent as typed. If
                    // encryption throws, the exception is printed and no request is sent.
                    httpParams.put("password", EncryptUtil.EnAES(login_psd_et.getText().toString()));
                    OkHttpUtils.post("https://api.service.example/family/login").params(httpParams).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String response, Call call, Response response1) {
                            if (response != null) {
                                JSONObject obj = CommonUtil.parseToJSONObj(response);
                                Log.i(TAG, "response received");
                                // Success needs two checks: "msg" must equal "success" here, then
                                // "code" must be 0 in the handler. The raw body is passed on as a
                                // bundle string and parsed again there.
                                if (obj.optString("msg").equals("success")) {
                                    Message msg = new Message();
                                    msg.what = -1;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("response", response);
                                    msg.setData(bundle);
                                    mHandler.sendMessage(msg);
                                } else {
                                    cancelDialog();
                                    ToastUtils.showToast(getApplicationContext(), obj.optString("msg"));
                                }
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            cancelDialog();
                            // Every network-level failure ends here with one generic message.
                            ToastUtils.showToast(getApplicationContext(), "网络不给力啊，请稍后再试");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            ToastUtils.showToast(getApplicationContext(), "请先阅读协议并确定勾选！");
        }


    }


    private class PreviewHandler extends Handler {

        /**
         * Holds the activity weakly so a pending message does not keep a closed login screen in
         * memory.
         */
        WeakReference<LoginActivity> ref;

        PreviewHandler(LoginActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity loginActivity = ref.get();
            switch (msg.what) {
                case -1:
                    cancelDialog();
                    JSONObject json = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // optInt returns 0 when "code" is missing or not a number, so such a reply
                    // also takes the success branch.
                    if (json.optInt("code") == 0) {
                        //登录成功
                        login_toMain_btn1.setClickable(false);
                        SharedPreferenceUtil.saveSpInfo(LoginActivity.this, "token", json.optString("token"));
                        SharedPreferenceUtil.saveSpInfo(LoginActivity.this, "phone", login_phone_et.getText().toString());
                        SharedPreferenceUtil.saveSpInfo(LoginActivity.this, "userId", json.optString("userId"));
                        try {
                            // The saved "psd" value is the password after MD5Util.convertMD5, not
                            // the typed text; if conversion throws, the other values are already
                            // saved and login still continues. onCreate uses this value's presence
                            // to pre-check the checkbox.
                            String str = MD5Util.convertMD5(login_psd_et.getText().toString());
                            SharedPreferenceUtil.saveSpInfo(LoginActivity.this, "psd", str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The shared OldmanLivedataManager instance is cleared before MainActivity
                        // starts, after the new login values are saved.
                        OldmanLivedataManager.getInstance().clear();
                        ToastUtils.showToast(getApplicationContext(), "登陆成功！");

                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so pressing back in MainActivity
                        // does not return to it.
                        finish();
                    } else {
                        // A non-zero code shows a fixed dialog; the server's own message is not
                        // displayed in this case.
                        new CommomDialog(LoginActivity.this, R.style.dialog, "请好好确认手机号或者密码是否正确！", new CommomDialog.OnSubmitListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("登录情况").show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentForImageViewInFragment1(this, 0, null);

        //勾选协议
        mycheckBox.setOnClickListener(listener);

        //本地已保存密码时默认勾选协议
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getSpInfo(this, "psd"))) {
            // setChecked from code does not fire the click listener, so the login button's enabled
            // state is not changed here.
            mycheckBox.setChecked(true);

        } else {
            mycheckBox.setChecked(false);
        }

        vmeeting_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a page in WebViewActivity with false as the third argument; vmeeting_tv2
                // below does the same for a second page.
                WebViewActivity.startWebviewActivity(LoginActivity.this, "http://web.service.example/html/zinvapp/fuwu", false);
            }
        });

        vmeeting_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebviewActivity(LoginActivity.this, "http://web.service.example/html/zinvapp/yinsi", false);
            }
        });

    }

    /**
     * Mirrors the checkbox into the login button: a tap that checks it enables the button, and one
     * that clears it disables the button, so clicks no longer reach login_toMain_btn.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
            if (mycheckBox.isChecked()) {
                login_toMain_btn1.setEnabled(true);
            } else {
                login_toMain_btn1.setEnabled(false);
            }

        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }
}
