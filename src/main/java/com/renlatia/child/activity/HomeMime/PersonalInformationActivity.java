/*
 * Shows the signed-in user's profile and sends edits to other screens. Each onResume requests the
 * user record under code -1 with an AES-encrypted token. PreviewHandler parses the reply's "user"
 * object into bean, fills the address, area, phone and nickname views and loads a round avatar.
 * The row click methods pass the current bean to the edit screens, and because the data reloads on
 * every resume, coming back from them shows the latest values.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.MimeInfoBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.view.GlideCircleTransform;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PersonalInformationActivity extends BaseActivity {
    /**
     * Null until the first successful reply. The click methods pass whatever value it holds at the
     * moment of the click.
     */
    private MimeInfoBean bean;

    @BindView(R.id.mime_address)
    TextView mime_address;

    /**
     * The three MimeChangeHeadActivity entries differ only in the status extra: mime_head_rl sends
     * 1, mime_name_rl sends 2 and mime_adrres_rl sends 3.
     */
    @OnClick(R.id.mime_head_rl)
    void mime_head_rl() {
        Intent intent = new Intent(PersonalInformationActivity.this, MimeChangeHeadActivity.class);
        intent.putExtra("status", 1);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @OnClick(R.id.mime_name_rl)
    void mime_name_rl() {
        Intent intent = new Intent(PersonalInformationActivity.this, MimeChangeHeadActivity.class);
        intent.putExtra("status", 2);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @OnClick(R.id.mime_adrres_rl)
    void mime_adrres_rl() {
        Intent intent = new Intent(PersonalInformationActivity.this, MimeChangeHeadActivity.class);
        intent.putExtra("status", 3);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    /**
     * mime_address_rl, unlike the similarly named mime_adrres_rl, opens ProviActivity and sends no
     * status extra.
     */
    @OnClick(R.id.mime_address_rl)
    void mime_address_rl() {
        Intent intent = new Intent(PersonalInformationActivity.this, ProviActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @BindView(R.id.mime_area)
    TextView mime_area;
    @BindView(R.id.mime_phone)
    TextView mime_phone;
    @BindView(R.id.mime_nickname)
    TextView mime_nickname;

    @BindView(R.id.mime_head_img)
    ImageView mime_head_img;
    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            Map<String, Object> requestMap = new HashMap<>();

            // The plaintext is the stored token, an underscore and the current millis, encrypted
            // on each request so every value differs.
            String param = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis();
            String encParam = EncryptUtil.EnAES(param);
            requestMap.put("token", encParam);
            // -1 is the only code PreviewHandler's switch handles. Exceptions while preparing the
            // request are only printed.
            GetCallData("https://api.example/family/user/list", requestMap, -1, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Declared below the click methods but still set up during construction, so it exists before
     * onResume sends the first request.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    Gson gson = new Gson();

    /**
     * Handles only code -1; any other code passes through the switch with no effect. It writes
     * bean and the views of the outer activity directly.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<PersonalInformationActivity> ref;

        PreviewHandler(PersonalInformationActivity activity) {
            ref = new WeakReference<PersonalInformationActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalInformationActivity activity = ref.get();
            JSONObject jsonObject = null;
            switch (msg.what) {
                case -1:
                    jsonObject = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // When msg is not "success", nothing changes, so the views keep the text they
                    // already had.
                    if (jsonObject.optString("msg").equals("success")) {
                        JSONObject userObj = jsonObject.optJSONObject("user");
                        bean = gson.fromJson(userObj.toString(), MimeInfoBean.class);
                        mime_address.setText(bean.getAddress());
                        mime_area.setText(bean.getArea());
                        mime_phone.setText(bean.getPhone());
                        mime_nickname.setText(bean.getName());
                        //加载头像
                        SharedPreferenceUtil.saveSpInfo(getApplicationContext(), "headImg", bean.getPath() + bean.getPhotoPath());
                        // The avatar URL is getPath() joined directly to getPhotoPath(); for
                        // example, "base/" and "a.png" give "base/a.png". The same string was
                        // saved as headImg on the line above. The options crop it to a circle,
                        // skip the fade and show mime_head both while loading and on error.
                        RequestOptions options = new RequestOptions()
                                .transform(new GlideCircleTransform(getApplicationContext()))
                                .dontAnimate()
                                .placeholder(R.mipmap.mime_head)
                                .error(R.mipmap.mime_head)
                                .priority(Priority.HIGH);

                        // Loads through the application context, so the image request is not tied
                        // to this activity's lifecycle.
                        Glide.with(getApplicationContext()).load(bean.getPath() + bean.getPhotoPath()).apply(options).into(mime_head_img);
                    }
                    break;


            }

        }
    }


}
