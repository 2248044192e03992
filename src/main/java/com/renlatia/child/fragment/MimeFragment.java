/*
 * Drives the user's profile tab. onCreateView inflates the layout, binds its views through
 * ButterKnife and shows the phone number stored in shared preferences, and every onResume then
 * fetches the name and avatar from the server. Row taps open other screens; the bill and bank-card
 * rows do so only when a customerId is stored and otherwise show a toast.
 */
package com.renlatia.child.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renlatia.child.R;
import com.renlatia.child.activity.CustomerServiceActivity;
import com.renlatia.child.activity.HomeMime.BillActivity;
import com.renlatia.child.activity.HomeMime.MimeBindBankCardActivity;
import com.renlatia.child.activity.HomeMime.OldmanActivity;
import com.renlatia.child.activity.HomeMime.PersonalInformationActivity;
import com.renlatia.child.activity.HomeMime.SettingActivity;
import com.renlatia.child.activity.WebViewActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.base.UrlConfig;
import com.renlatia.child.bean.MimeInfoBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.EncryptUtil;
import com.renlatia.child.utils.SharedPreferenceUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.GlideCircleTransform;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class MimeFragment extends BaseFragment {
    private View mContentView;


    /**
     * Assigned by MimeFragment_ViewBinding when onCreateView binds the layout and set back to null
     * by its unbind, so they are null outside that window.
     */
    @BindView(R.id.mime_head_img) ImageView mime_head_img;
    @BindView(R.id.mime_phone_tv) TextView mime_phone_tv;
    @BindView(R.id.mime_name_tv) TextView mime_name_tv;

    /**
     * Wired as click handlers by the binding class rather than called directly; each opens one
     * screen.
     */
    @OnClick(R.id.action_bar_activity_content) void action_bar_activity_content(){
        //跳转到个人信息界面
        Intent toPer = new Intent(getActivity(), PersonalInformationActivity.class);
        startActivity(toPer);
    }

    @OnClick(R.id.mime_setting_ll) void mime_setting_ll(){
        //跳转到设置界面
        Intent toPer = new Intent(getActivity(), SettingActivity.class);
        startActivity(toPer);
    }

    @OnClick(R.id.mime_home_oldman_ll) void mime_home_oldman_ll(){
        //跳转到老人管理界面
        Intent toPer = new Intent(getActivity(), OldmanActivity.class);
        startActivity(toPer);
    }
    /**
     * Service terms and privacy both open WebViewActivity and differ only in the page address
     * placed under the url extra.
     */
    @OnClick(R.id.service_agreement_ll) void service_agreement_ll(){
        //跳转到服务条款界面
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "https://web.carehome.example/html/zinvapp/fuwu");
        startActivity(intent);
    }
    @OnClick(R.id.mime_customer_service_ll) void mime_customer_service_ll(){
        //跳转到客服界面
        Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.privacy_ll) void privacy_ll(){
        //跳转到隐私政策界面
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", "https://web.carehome.example/html/zinvapp/yinsi");
        startActivity(intent);
    }

    /**
     * An empty customerId means no elderly person is bound to this account yet, so billing is
     * refused with a toast; mime_bankcard_ll applies the same gate before the bank-card screen.
     */
    @OnClick(R.id.mime_statement_ll) void mime_statement_ll(){
        if(!SharedPreferenceUtil.getSpInfo(getActivity(),"customerId").equals("")){
            //跳转到结算界面
            Intent toPer = new Intent(getActivity(), BillActivity.class);
            startActivity(toPer);
        }else{
            ToastUtils.showToast(getActivity(),"请先绑定老人！");
        }
    }

    @OnClick(R.id.mime_bankcard_ll) void mime_bankcard_ll(){
        if(!SharedPreferenceUtil.getSpInfo(getActivity(),"customerId").equals("")){
            //跳转到绑定银行卡界面
            Intent toPer = new Intent(getActivity(), MimeBindBankCardActivity.class);
            startActivity(toPer);
        }else{
            ToastUtils.showToast(getActivity(),"请先绑定老人！");
        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mime;
    }
    //获取个人信息
    private void getMimeInfoValue(){
        // Covers building and sending the request, including encryption; the response callbacks
        // run later, outside this block.
        try{
            Map<String,String> params = new HashMap<>();
            // Appends the current millisecond time to the stored token before AES encryption, so
            // token abc at millisecond 1234 gives plaintext abc_1234 and the sent value changes
            // from one call to the next.
            String encodeToken = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getActivity(),"token") + "_" + System.currentTimeMillis());
            params.put("token",encodeToken);
            OkHttpUtils.get()
                    .url(UrlConfig.FIND_ONE_DEPARTMENT_LIST_URL)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure is only logged, so the name and avatar keep
                            // whatever they last showed.
                            Log.i("eee",e.toString());
                        }
                        @Override
                        public void onResponse(final String response, final int id) {
                            final JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                            // Only a msg of exactly success updates the screen; any other message,
                            // or none, since optString gives an empty string for a missing key,
                            // leaves it as it was.
                            if(jsonObj.optString("msg").equals("success")){
                                MimeInfoBean bean = new MimeInfoBean();
                                JSONObject userJO = jsonObj.optJSONObject("user");
                                bean.setPhone(userJO.optString("phone"));
                                bean.setName(userJO.optString("name"));
                                bean.setArea(userJO.optString("area"));
                                bean.setAddress(userJO.optString("address"));
                                bean.setPhotoPath(userJO.optString("photoPath"));
                                bean.setPath(userJO.optString("path"));
                                mime_name_tv.setText(bean.getName());//姓名
                                // Left before the reply came: no activity to load the avatar for.
                                if (getActivity() == null) return;
                                // Crops the avatar to a circle and shows the mime_head icon while
                                // loading and when the load fails, for example when both path
                                // fields are empty.
                                RequestOptions options = new RequestOptions()
                                        .transform(new GlideCircleTransform(getActivity()))
                                        .dontAnimate()
                                        .placeholder(R.mipmap.mime_head)
                                        .error(R.mipmap.mime_head)
                                        .priority(Priority.HIGH);
                                // The image address is path followed by photoPath with nothing
                                // between them, so path /img/ and photoPath a.png load /img/a.png.
                                Glide.with(getActivity()).load(bean.getPath() + bean.getPhotoPath()).apply(options).into(mime_head_img);//头像

                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetching here rather than once at creation refreshes the name and avatar each time the
     * fragment resumes, such as on returning from a screen opened from this tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMimeInfoValue();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(setLayout(), container, false);
        // Must come before the next line, since binding is what assigns mime_phone_tv; the phone
        // is read only here, so it changes when the view is recreated, not on resume.
        ButterKnife.bind(this,mContentView);
        mime_phone_tv.setText(SharedPreferenceUtil.getSpInfo(getContext(),"phone"));
        return mContentView;
    }
}
