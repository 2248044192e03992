/*
 * Drives the personal-center tab. On creation it inflates and binds the layout and shows the
 * stored account phone; on each resume it requests the user profile and fills in the name and a
 * circular avatar. Click handlers bound by ButterKnife open settings, profile, the elder list,
 * customer service, bills and two web pages. The statement and bank-card entries first require a
 * non-empty elder list from OldmanLivedataManager. Views exist only between onCreateView and
 * unbind, yet the network callback writes to them whenever the response arrives.
 */
package com.renlatia.child.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renlatia.child.R;
import com.renlatia.child.activity.CustomerServiceActivity;
import com.renlatia.child.activity.HomeMime.MimeBindBankCardActivity;
import com.renlatia.child.activity.HomeMime.OldmanActivity;
import com.renlatia.child.activity.HomeMime.PersonalInformationActivity;
import com.renlatia.child.activity.HomeMime.SettingActivity;
import com.renlatia.child.activity.WebViewActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.bean.MimeInfoBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.GlideCircleTransform;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.module.account.view.BillListActivity;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 个人中心界面
 */

public class MineFragment extends BaseFragment {

  @BindView(R.id.tv_account)
  TextView tvAccount;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;

  @OnClick(R.id.iv_bg)
  void action_bar_activity_content() {
    startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
  }
  @OnClick(R.id.mime_setting_ll)
  void mime_setting_ll() {
    startActivity(new Intent(getActivity(), SettingActivity.class));
  }
  @OnClick(R.id.mime_home_oldman_ll)
  void mime_home_oldman_ll() {
    startActivity(new Intent(getActivity(), OldmanActivity.class));
  }

  /**
   * Opens the bill list from the current activity, passing -1 as given to startBillListActivity.
   */
  @OnClick(R.id.mime_history_bill_ll)
  void startBillListActivity(){
     BillListActivity.startBillListActivity(getActivity(),-1);
  }

  @OnClick(R.id.service_agreement_ll)
  void service_agreement_ll(){
    // The third argument, false, is passed unchanged to startWebviewActivity; the privacy entry
    // below uses the same call with its own page.
    WebViewActivity.startWebviewActivity(getActivity(), "http://h5.example/html/zinvapp/fuwu",false);
  }

  @OnClick(R.id.mime_customer_service_ll)
  void mime_customer_service_ll() {
    startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
  }

  @OnClick(R.id.privacy_ll)
  void privacy_ll(){
    WebViewActivity.startWebviewActivity(getActivity(), "http://h5.example/html/zinvapp/yinsi",false);
  }

  @OnClick(R.id.mime_statement_ll)
  void mime_statement_ll() {
    // Proceeds only when the shared elder-list LiveData holds a non-empty list. A null value, as
    // before any list is loaded, or an empty list shows a toast asking the user to bind an elder
    // first.
    if (OldmanLivedataManager.getInstance().getOldManListData().getValue() != null && OldmanLivedataManager.getInstance().getOldManListData().getValue().size() != 0) {
      // Navigates by ARouter path rather than by activity class, so the destination is whatever is
      // registered under this path.
      ARouter.getInstance().build("/path/account/bill/check").navigation();
    } else {
      ToastUtils.showToast(getActivity(), "请先绑定老人！");
    }
  }
  @OnClick(R.id.mime_bankcard_ll)
  void mime_bankcard_ll(){
    // Same non-empty elder-list guard as the statement entry.
    if (OldmanLivedataManager.getInstance().getOldManListData().getValue() != null && OldmanLivedataManager.getInstance().getOldManListData().getValue().size() != 0) {
      startActivity(new Intent(getActivity(), MimeBindBankCardActivity.class));
    } else {
      ToastUtils.showToast(getActivity(), "请先绑定老人！");
    }
  }


  @BindView(R.id.mime_home_oldman_ll)
  LinearLayout home_oldman_ll;

  /**
   * Returns the bound elder-list row; it is null before onCreateView binds it and after the
   * binding is cleared.
   */
  public View getGuideHightView() {
    return home_oldman_ll;
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, so the profile is fetched again each time the tab returns. Any
    // exception while building the request, such as from encryption, is printed, and the screen
    // keeps its previous values.
    try {
      Map<String, String> map = new HashMap<>();
      // The token parameter is the stored token and the current time in milliseconds, joined by an
      // underscore and then AES-encrypted. For a stored token abc at time 1000, the plaintext is
      // abc_1000.
      map.put("token", EncryptUtil.EnAES(
          SharedPreferenceUtil.getSpInfo(getActivity(), "token") + "_" + System.currentTimeMillis()));
      OkHttpUtils.get().url("https://family-api.example/family/user/list")
          .params(map)
          .build()
          .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
              // Failures are only logged; the name and avatar stay as they were.
              Log.i("eee", e.toString());
            }

            @Override
            public void onResponse(String response, int id){
              JSONObject jsonObject = CommonUtil.parseToJSONObj(response);
              // Only a msg of exactly success updates the screen; any other response is ignored
              // without notice.
              if (jsonObject.optString("msg").equals("success")) {
                MimeInfoBean mime = new MimeInfoBean();
                // Profile fields come from the nested user object and are read with optString, so
                // a missing key gives an empty value rather than an exception.
                JSONObject data = jsonObject.optJSONObject("user");
                mime.setPhone(data.optString("phone"));
                mime.setName(data.optString("name"));
                mime.setArea(data.optString("area"));
                mime.setAddress(data.optString("address"));
                mime.setPhotoPath(data.optString("photoPath"));
                mime.setPath(data.optString("path"));
                tvName.setText(mime.getName());
                // The name is set first. If the fragment has lost its activity by now, the avatar
                // load is skipped, because Glide and the transform both need the activity.
                if (getActivity() == null) return;
                // The avatar is cropped to a circle, cached on disk in every form, and loaded at
                // high priority. If loading fails, the default head image is shown instead.
                RequestOptions options = new RequestOptions()
                    .transform(new GlideCircleTransform(getActivity()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.mime_head)
                    .priority(Priority.HIGH);

                // The image address is path followed directly by photoPath with no separator; for
                // example, path img/ and photoPath a.jpg give img/a.jpg.
                Glide.with(MineFragment.this.getActivity())
                    .load(mime.getPath()+mime.getPhotoPath())
                    .apply(options)
                    .into(ivAvatar);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(setLayout(), container,false);
    ButterKnife.bind(this, view);
    // Must come after bind, which assigns tvAccount. The text is the account label followed by the
    // phone number stored in shared preferences.
    tvAccount.setText("账号:" + SharedPreferenceUtil.getSpInfo(getContext(), "phone"));
    return view;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public int setLayout() {
    return R.layout.fragment_mine2;
  }

  }
