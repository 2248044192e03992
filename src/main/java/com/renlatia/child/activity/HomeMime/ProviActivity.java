/*
 * Screen for editing the user's area. onCreate shows the current area from the "bean" extra and
 * starts ProvinceInfoParserTask, whose result reaches PreviewHandler and fills provinceList.
 * Tapping the field chains three list dialogs and writes the chosen names into it. Saving posts
 * the text with an encrypted token, and the same handler takes the reply as what -1: it either
 * finishes the screen or shows a failure toast.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.MimeInfoBean;
import com.renlatia.child.privi.OnOptionsSelectListener;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.timepick.PickerItem;
import com.renlatia.child.view.timepick.ProvinceInfoParserTask;
import com.renlatia.child.view.timepick.ProvinceModel;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 修改所在地区：依次选省、市、区（assets/city.xml），保存到 family/user/edit 的 area。
 */
public class ProviActivity extends BaseActivity {

  @BindView(R.id.change_edit_et)
  TextView change_edit_et;

  private List<ProvinceModel> provinceList;
  /**
   * Created with the activity, so it is bound to the main thread's looper, and both the parser
   * result and the save reply are handled there.
   */
  private PreviewHandler mHandler = new PreviewHandler(this);

  @OnClick(R.id.change_edit_et)
  void change_edit_et() {
    // Empty until the parser task's message has arrived, so a tap before then does nothing.
    if (provinceList == null) {
      return;
    }
    showPicker(new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        ProvinceModel province = provinceList.get(options1);
        // Names are joined with no separator, and the district comes from the list of city
        // option2. Worked: indices 1, 0, 2 give province 1's name, then its city 0, then district
        // 2 of that city.
        change_edit_et.setText(province.name + province.getCity(option2).name + province.getDistricts(option2).get(options3).name);
      }
    });
  }

  @OnClick(R.id.back_ll)
  void back_ll() {
    this.finish();
  }

  @OnClick(R.id.info_save_btn)
  void save() {
    // Only the empty string is refused; text made of spaces passes.
    if (change_edit_et.getText().toString().equals("")) {
      ToastUtils.showToast(getApplicationContext(), "输入框不能为空！");
      return;
    }
    // Passing false keeps an outside touch from cancelling the dialog. PreviewHandler closes it
    // when the reply arrives.
    lodingDialog("正在修改中..", false);
    try {
      HttpParams params = new HttpParams();
      // Built by hand the same way as in RetrofitModule's TokenInterceptor, because this request
      // goes through OkHttpUtils rather than that Retrofit client.
      String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
      params.put("token", token);
      params.put("area", change_edit_et.getText().toString());
      // what -1 selects the reply branch of PreviewHandler. If building the token throws, the
      // exception is printed and nothing is sent.
      PostCallData("https://api.example/family/user/edit", params, -1, mHandler);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The extra may be absent, in which case the field keeps the text the layout gives it.
    MimeInfoBean bean = (MimeInfoBean) getIntent().getSerializableExtra("bean");
    if (bean != null) {
      // Runs after super.onCreate, where ButterKnife has already bound change_edit_et.
      change_edit_et.setText(bean.getArea());
    }
    // The task is given mHandler, whose MSG_PARSE_RESULT_CALLBACK case stores the parsed list in
    // provinceList.
    new ProvinceInfoParserTask(this, mHandler).execute();
  }

  @Override
  public int setLayout() {
    return R.layout.activity_provi;
  }

  /**
   * 省、市、区三个列表依次弹出，选完区后回调三个下标
   */
  private void showPicker(final OnOptionsSelectListener listener) {
    // Each dialog's click opens the next one, and the chosen indices are captured as finals so the
    // district click can report all three. The province and district lists go through pick, while
    // the city names are built here from getCityCount and getCity.
    pick("选择省份", provinceList, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, final int options1) {
        final ProvinceModel province = provinceList.get(options1);
        String[] cities = new String[province.getCityCount()];
        for (int i = 0; i < cities.length; i++) {
          cities[i] = province.getCity(i).getText();
        }
        new AlertDialog.Builder(ProviActivity.this).setTitle("选择城市").setItems(cities, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, final int option2) {
            pick("选择区县", province.getDistricts(option2), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int options3) {
                // Passes the edit field as the view argument.
                listener.onOptionsSelect(options1, option2, options3, change_edit_et);
              }
            });
          }
        }).show();
      }
    });
  }

  private void pick(String title, List<? extends PickerItem> items, DialogInterface.OnClickListener listener) {
    // Row i shows items.get(i).getText(), so the index passed to listener is an index into items.
    String[] texts = new String[items.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = items.get(i).getText();
    }
    new AlertDialog.Builder(this).setTitle(title).setItems(texts, listener).show();
  }

  private class PreviewHandler extends Handler {
    private WeakReference<ProviActivity> ref;

    PreviewHandler(ProviActivity activity) {
      ref = new WeakReference<>(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
      // Runs on the main thread (see mHandler), so setting provinceList and touching views here
      // needs no locking.
      switch (msg.what) {
        case ProvinceInfoParserTask.MSG_PARSE_RESULT_CALLBACK:
          provinceList = (List<ProvinceModel>) msg.obj;
          break;
        case -1:
          cancelDialog();
          // Success depends only on the reply's msg field being "success". Any other msg gives the
          // failure toast and keeps the screen open.
          JSONObject object = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
          if (object.optString("msg").equals("success")) {
            ToastUtils.showToast(getApplicationContext(), "修改成功！");
            finish();
          } else {
            ToastUtils.showToast(getApplicationContext(), "修改失败！");
          }
          break;
      }
    }
  }
}
