/*
 * Base of the non-binding activities. onCreate sets the layout, binds ButterKnife and ARouter
 * fields, and creates one loading dialog that lodingDialog and cancelDialog reuse. The two request
 * helpers send through OkHttpUtils and post each successful reply to the caller's Handler, so
 * screens such as ProviActivity route replies by what in handleMessage.
 */
package com.renlatia.child.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Sets the layout from setLayout(), binds ButterKnife and injects ARouter fields before the subclass's
 * onCreate body runs; holds the loading dialog and the two calls that hand a reply to a Handler.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Each subclass's simple class name, e.g. "MainActivity".
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Null until onCreate, so lodingDialog and cancelDialog must not be called before it.
     */
    protected ZLoadingDialog mZLoadingDialog;

    public abstract int setLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the @BindView views in this content;
        // subclasses can use bound views right after super.onCreate.
        setContentView(setLayout());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mZLoadingDialog = new ZLoadingDialog(this);
    }

    /**
     * 显示加载对话框
     *
     * @param canceledOnTouchOutside true, 点击外部可以取消加载框
     */
    public void lodingDialog(String hintText, boolean canceledOnTouchOutside) {
        // The same dialog is reconfigured on every call, so the hint from the latest call is
        // shown. setCancelable(true) always lets the back key close it, whatever
        // canceledOnTouchOutside says.
        mZLoadingDialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.color_fba75f))//颜色
                .setHintText(hintText)
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setCancelable(true)
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show();
    }

    /**
     * 取消加载对话框
     */
    public void cancelDialog() {
        mZLoadingDialog.cancel();
    }

    /**
     * GET with the params in the query; the reply body reaches handler as msg.what = what,
     * msg.getData().getString("response").
     */
    public void GetCallData(String url, Map<String, ?> params, int what, Handler handler) {
        HttpParams httpParams = new HttpParams();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Values go through String.valueOf, so 2 becomes "2" and a null value becomes the text
            // "null".
            httpParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        OkHttpUtils.get(url).params(httpParams).execute(new CallDataCallback(what, handler));
    }

    /**
     * Form POST (multipart when a File is among the params); the reply reaches handler as in GetCallData.
     */
    public void PostCallData(String url, HttpParams params, int what, Handler handler) {
        // The params object is sent as given.
        OkHttpUtils.post(url).params(params).execute(new CallDataCallback(what, handler));
    }

    /**
     * Only onSuccess is overridden, so the handler gets a message only for replies the library
     * reports as successful.
     */
    private static class CallDataCallback extends StringCallback {
        private final int what;
        private final Handler handler;

        CallDataCallback(int what, Handler handler) {
            this.what = what;
            this.handler = handler;
        }

        @Override
        public void onSuccess(String response, Call call, Response response1) {
            // A fresh Message for each reply. sendMessage delivers it on the handler's own thread,
            // whatever thread the callback runs on.
            Message msg = new Message();
            msg.what = what;
            Bundle bundle = new Bundle();
            bundle.putString("response", response);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }
}
