/*
 * Lets the user change their avatar, nickname or address, chosen by the int extra "status": 1 is
 * avatar, 2 nickname, 3 address. onCreate shows the views for that mode. In avatar mode, tapping
 * the image offers camera or album through TakePictureManager; the picked file is shown as a
 * circle and kept for upload. save posts either the file or the edited text to the user edit
 * endpoint with an encrypted token. The reply comes back through PreviewHandler as message -1,
 * which reports the result and closes the screen on success. Activity and permission results are
 * passed on to the current picture manager so it can finish its work.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.MimeInfoBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.TakePictureManager;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.GlideCircleTransform;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MimeChangeHeadActivity extends BaseActivity {

  @BindView(R.id.change_img)
  ImageView change_img;
  @BindView(R.id.shuoming_et)
  TextView shuoming_et;
  @BindView(R.id.change_edit_et)
  EditText change_edit_et;
  @BindView(R.id.title_tv)
  TextView title_tv;

  /**
   * Replaced on every camera or album choice, so only the latest request receives forwarded
   * results.
   */
  private TakePictureManager takePictureManager;
  private List<TieBean> tieBeans;
  /**
   * Stays 0 when the extra is missing; then onCreate changes no views and save does nothing.
   */
  private int status = 0;
  /**
   * Null until a camera or album pick succeeds; avatar mode will not upload without it.
   */
  private File updatFile = null;
  /**
   * Posts made by save name this handler, and their replies arrive as message -1.
   */
  private PreviewHandler mHandler = new PreviewHandler(this);

  @OnClick(R.id.back_ll)
  void back_ll() {
    this.finish();
  }

  @OnClick(R.id.change_img)
  void change_img() {
    // The list is rebuilt on each tap. Item order matters: position 0 opens the camera and any
    // other position opens the album.
    tieBeans = new ArrayList<>();
    tieBeans.add(new TieBean("拍照"));
    tieBeans.add(new TieBean("从手机相册选择"));
    DialogUIUtils.showSheet(this, tieBeans, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
      @Override
      public void onItemClick(CharSequence text, int position) {
        if (position == 0) {
          camera(MimeChangeHeadActivity.this);
        } else {
          gallery(MimeChangeHeadActivity.this);
        }
      }

      @Override
      public void onBottomBtnClick() {
        DialogUIUtils.dismiss();
      }
    }).show();
  }

  @OnClick(R.id.info_save_btn)
  void save() {
    if (status == 1) {
      if (updatFile != null && !updatFile.equals("")) {
        try {
          // The loading dialog is shown before the request and closed by the handler when the
          // reply arrives.
          lodingDialog("正在上传中..",false);
          HttpParams params = new HttpParams();
          // The stored token is joined to the current time before encryption. For example, stored
          // abc at millis 123456 becomes abc_123456, so each request carries a different encrypted
          // value.
          String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
          params.put("token", token);
          // The file goes under the "file" key; only the text modes send "name" or "address".
          params.put("file", updatFile);
          // -1 is the message code PreviewHandler matches, so changing it here requires the same
          // change there.
          PostCallData("https://api.example/family/user/edit", params, -1, mHandler);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        ToastUtils.showToast(getApplicationContext(), "请先选择头像！");
      }
    } else if (status == 2) {
      // Only an exactly empty string is rejected; text of spaces is sent as is.
      if (change_edit_et.getText().toString().equals("")) {
        ToastUtils.showToast(getApplicationContext(), "输入框不能为空！");
        return;
      }
      // The dialog is shown after validation, so an empty input leaves no dialog open.
      lodingDialog("正在修改中..",false);
      try {
        HttpParams params = new HttpParams();
        String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
        params.put("token", token);
        params.put("name", change_edit_et.getText().toString());
        PostCallData("https://api.example/family/user/edit", params, -1, mHandler);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (status == 3) {
      // Address mode repeats nickname mode's check and request, changing only the parameter key.
      if (change_edit_et.getText().toString().equals("")) {
        ToastUtils.showToast(getApplicationContext(), "输入框不能为空！");
        return;
      }
      lodingDialog("正在修改中..",false);
      try {
        HttpParams params = new HttpParams();
        String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
        params.put("token", token);
        params.put("address", change_edit_et.getText().toString());
        PostCallData("https://api.example/family/user/edit", params, -1, mHandler);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The views are used right after super.onCreate, so they must already be bound by then.
    status = getIntent().getIntExtra("status", 0);
    if (status == 1) {
      // INVISIBLE keeps the hidden view's space in the layout, unlike GONE.
      change_edit_et.setVisibility(View.INVISIBLE);
      // Avatar mode expects a MimeInfoBean extra; its image address is getPath followed directly
      // by getPhotoPath, with no separator added.
      MimeInfoBean bean = (MimeInfoBean) getIntent().getSerializableExtra("bean");
      // The placeholder shows while loading and the error image if loading fails; both use the
      // default head.
      RequestOptions options = new RequestOptions()
          .transform(new GlideCircleTransform(getApplicationContext())) // 圆形变换
          .dontAnimate()//不做动画
          .placeholder(R.mipmap.mime_head)
          .error(R.mipmap.mime_head)
          .priority(Priority.HIGH);
      Glide.with(getApplicationContext())
          .load(bean.getPath() + bean.getPhotoPath())
          .apply(options)
          .into(change_img);
    } else if (status == 2) {
      change_img.setVisibility(View.INVISIBLE);
      shuoming_et.setVisibility(View.INVISIBLE);
      change_edit_et.setVisibility(View.VISIBLE);
      title_tv.setText("修改昵称");
    } else if (status == 3) {
      change_img.setVisibility(View.INVISIBLE);
      shuoming_et.setVisibility(View.INVISIBLE);
      change_edit_et.setVisibility(View.VISIBLE);
      title_tv.setText("修改地址");
    }
  }

  @Override
  public int setLayout() {
    return R.layout.activity_mime_change_head;
  }

  public void camera(Activity activity) {
    // A new manager replaces any earlier one, so a pending result from an older pick is no longer
    // forwarded.
    takePictureManager = new TakePictureManager(this);
    takePictureManager.setTailor(1, 1, 350, 350);
    takePictureManager.startTakeWayByCarema();

    // The listener is set right after the capture starts; the result reaches it through the
    // forwarded onActivityResult.
    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
      @Override
      public void successful(boolean isCamera, File outFile, Uri fileUri) {
        RequestOptions options = new RequestOptions()
            .transform(new GlideCircleTransform(getApplicationContext())) // 圆形变换
            .dontAnimate()//不做动画
            .placeholder(R.mipmap.mime_head)
            .error(R.mipmap.mime_head)
            .priority(Priority.HIGH);
        Glide.with(getApplicationContext())
            .load(outFile)
            .apply(options)
            .into(change_img);
        // updatFile is only set on success, so a cancelled or failed pick keeps the previous file.
        updatFile = outFile;
      }

      @Override
      public void failed(int errorCode, List<String> deniedPermissions) {
        // A failure is only logged; the image and updatFile stay as they were.
        Log.e("==w", deniedPermissions.toString());
      }
    });
  }

  public void gallery(Activity activity) {
    takePictureManager = new TakePictureManager(this);
    takePictureManager.setTailor(1, 1, 350, 350);
    // The album path uses the same crop settings and display as the camera path.
    takePictureManager.startTakeWayByAlbum();
    // 裁剪结果监听
    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {

      @Override
      public void successful(boolean isCamera, File outFile, Uri fileUri) {
        RequestOptions options = new RequestOptions()
            .transform(new GlideCircleTransform(getApplicationContext())) // 圆形变换
            .dontAnimate()//不做动画
            .placeholder(R.mipmap.mime_head)
            .error(R.mipmap.mime_head)
            .priority(Priority.HIGH);
        Glide.with(getApplicationContext())
            .load(outFile)
            .apply(options)
            .into(change_img);
        updatFile = outFile;
      }

      @Override
      public void failed(int errorCode, List<String> deniedPermissions) {
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A screen recreated while the camera or album was open has no manager: the result is dropped.
    if (takePictureManager != null) {
      takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission answers go to the manager that asked for them; with none, they are ignored.
    if (takePictureManager != null) {
      takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Handles only message -1; messages with any other code are ignored.
   */
  private class PreviewHandler extends Handler {
    private WeakReference<MimeChangeHeadActivity> ref;

    PreviewHandler(MimeChangeHeadActivity activity) {
      ref = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      MimeChangeHeadActivity activity = ref.get();
      switch (msg.what) {
        case -1:
          // The loading dialog is closed before parsing, whatever the outcome.
          cancelDialog();
          JSONObject object = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
          // optString gives an empty string when "msg" is absent, so a reply without it counts as
          // a failure.
          String ret = object.optString("msg");
          if (ret.equals("success")) {
            ToastUtils.showToast(getApplicationContext(), "修改成功！");
            if (status == 2) {
              // Only a new nickname is saved locally, under "mime_name"; avatar and address
              // changes are not stored here.
              SharedPreferenceUtil.saveSpInfo(getApplicationContext(), "mime_name", change_edit_et.getText().toString());
            }
            // The screen closes only on success; on failure it stays open so the user can try
            // again.
            finish();
          } else {
            ToastUtils.showToast(getApplicationContext(), "修改失败！");
          }
          break;
      }
    }
  }
}
