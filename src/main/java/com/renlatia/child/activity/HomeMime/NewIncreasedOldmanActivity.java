/*
 * Provides a form for adding a linked elderly person: name, ID number and phone are typed in,
 * while sex and relation are each picked from a list supplied by the server, and then the form is
 * saved. Each of the two picker taps fetches a dictionary list under a parent code and shows it as
 * a bottom sheet. The save button checks the required fields, shows a loading dialog and posts the
 * form. All replies reach PreviewHandler by code: -1 for the sex list, -2 for the relation list
 * and -3 for the save result. tieBeans is shared by both pickers and refilled on each reply, and
 * on entry a guide overlay may highlight the save button.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.base.basemodule.utils.ScreenUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.SexBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.GuideHelper;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewIncreasedOldmanActivity extends BaseActivity {
    /**
     * Set to the Application context in onCreate, where it is used to initialise DialogUIUtils.
     */
    Context mContext;

    @BindView(R.id.new_increased_name_et)
    EditText nameEt;
    @BindView(R.id.new_increased_idNum_et)
    EditText idNumEt;
    @BindView(R.id.new_increased_tel_et)
    EditText telEt;
    @BindView(R.id.new_increased_sex_tx)
    TextView sexTx;
    @BindView(R.id.new_increased_relation_tv)
    TextView sexRelationTx;
    @BindView(R.id.new_increased_save_btn)
    Button btnSave;
    @BindView(R.id.new_increased_sex_ll)
    LinearLayout new_increased_sex_ll;

    /**
     * Holds the items of the sheet now shown; cases -1 and -2 clear and refill it, so a sheet's
     * positions index the latest reply.
     */
    private List<TieBean> tieBeans;

    /**
     * Holds the numeric code of the item last picked in either sheet.
     */
    private String parentId;
    private PreviewHandler mHandler = new PreviewHandler(this);

    /**
     * Kept so that the highlight's click listener can remove the guide.
     */
    Controller controller;

    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }

    @OnClick(R.id.new_increased_sex_ll)
    void new_increased_sex_ll(){
        // The reply to this parent code comes back as case -1, and the item picked from it is
        // written into sexTx.
        getPraData("100200", -1);
    }

    @OnClick(R.id.new_increased_sexRelation_ll)
    void new_increased_sexRelation_ll(){
        // The reply to this parent code comes back as case -2, and the item picked from it is
        // written into the relation field.
        getPraData("101700", -2);
    }

    @OnClick(R.id.new_increased_save_btn)
    void new_increased_save_btn(){
        // Only the ID number and the relation are required, so an empty name, phone or sex is sent
        // as empty text. The ID number is checked first, so when both are empty only its toast
        // shows.
        if (idNumEt.getText().toString().equals("")){
            ToastUtils.showToast(getApplicationContext(),"身份证号不能为空！");
            return;
        }else if (sexRelationTx.getText().toString().equals("")){
            ToastUtils.showToast(getApplicationContext(),"关系不能为空！");
            return;
        }
        // Case -3 closes this dialog when the reply arrives, and the catch below closes it if
        // building the request throws.
        lodingDialog("正在保存新增关联老人信息...", false);
        try {
            HttpParams params = new HttpParams();
            params.put("name", nameEt.getText().toString());
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            params.put("idNumber", idNumEt.getText().toString());
            params.put("tel", telEt.getText().toString());
            // Sex and relation are sent as the text shown in their fields, which is the picked
            // item's name and not its code.
            params.put("sex", sexTx.getText().toString());
            params.put("relation", sexRelationTx.getText().toString());
            PostCallData("https://api.example/family/customer/save", params, -3, mHandler);
        } catch (Exception e) {
            cancelDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getApplication();
        DialogUIUtils.init(mContext);
        tieBeans=new ArrayList<>();

        showGuidePage(btnSave);
    }

    /**
     * Fetches the dictionary list under parentCode, and rCode decides which handler case fills
     * which field.
     */
    private void getPraData(String parentCode,int rCode){
        try {
            Map<String,String> signMap=new HashMap<>();
            signMap.put("parentId",parentCode);
            signMap.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            GetCallData("https://api.example/family/adminSysHierInfo",signMap,rCode,mHandler);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showGuidePage(View hightLightView) {
        // The overlay appears only when GuideHelper.hasSaveOldManGuide() returns true, and a tap
        // on the highlighted area removes it through controller.
        if (GuideHelper.hasSaveOldManGuide()) {
            GuideHelper.showSaveOldManGuide();

            HighlightOptions options = new HighlightOptions();
            options.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.remove();
                }
            };
            controller = NewbieGuide.with(this)
                    .setLabel("guide_to_new_old_man")
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(hightLightView, HighLight.Shape.ROUND_RECTANGLE, 0, ScreenUtil.dp2px(this, 8), options)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    // Places the guide image just below the highlighted button,
                                    // with the button's screen x as the left margin and its screen
                                    // y plus its measured height as the top margin. For example, a
                                    // button at (40, 1500) that is 140 px tall puts the image at
                                    // (40, 1640).
                                    ImageView imageView = view.findViewById(R.id.iv_guide_to_save_oldman);
                                    final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                                    int[] location = new int[2];
                                    hightLightView.getLocationOnScreen(location);
                                    layoutParams.setMargins(location[0], location[1] + hightLightView.getMeasuredHeight(), 0, 0);

                                }
                            })
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.layout_guide_to_save_old_man))
                    .show();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_increased_oldman;
    }

    private class PreviewHandler extends Handler {
        private WeakReference<NewIncreasedOldmanActivity> ref;

        PreviewHandler(NewIncreasedOldmanActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewIncreasedOldmanActivity activity = ref.get();
            JSONObject backData;
            switch (msg.what){
                case -1:
                    // Cleared before parsing, so the sheet lists only the items from this reply.
                    tieBeans.clear();
                    backData = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    String sexMsg=backData.optString("msg");
                    if (sexMsg.equals("success")){
                        JSONArray jsonArray=backData.optJSONArray("dictionaries");
                        // Each dictionary entry becomes a sheet item, with its name as the label
                        // and its code parsed as an int as the id.
                        for (int i = 0; i <jsonArray.length() ; i++) {
                            JSONObject js=jsonArray.optJSONObject(i);
                            SexBean bean=new SexBean();
                            bean.setCode(js.optString("code"));
                            bean.setParentId(js.optString("parentId"));
                            tieBeans.add(new TieBean(js.optString("name"),
                                    Integer.parseInt(js.optString("code"))));
                        }
                        if (tieBeans.size()>0){
                            // Picking an item stores its id as text in parentId and writes its
                            // label into sexTx.
                            DialogUIUtils.showSheet(activity, tieBeans, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    parentId= String.valueOf(tieBeans.get(position).getId());
                                    sexTx.setText(text);
                                }

                                @Override
                                public void onBottomBtnClick() {

                                }
                            }).show();
                        }else {
                            Log.i(TAG, "-1："+"无数据");
                        }
                    }
                    break;
                case -2:
                    // Parses the reply the same way as case -1, but the picked label goes into the
                    // relation field instead.
                    tieBeans.clear();
                    backData = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    Log.i(TAG, "-2: "+backData);
                    String relationMsg=backData.optString("msg");
                    if (relationMsg.equals("success")){
                        JSONArray jsonArray=backData.optJSONArray("dictionaries");
                        for (int i = 0; i <jsonArray.length() ; i++) {
                            JSONObject js=jsonArray.optJSONObject(i);
                            SexBean bean=new SexBean();
                            bean.setCode(js.optString("code"));
                            bean.setParentId(js.optString("parentId"));
                            tieBeans.add(new TieBean(js.optString("name"),
                                    Integer.parseInt(js.optString("code"))));
                        }
                        if (tieBeans.size()>0){
                            DialogUIUtils.showSheet(activity, tieBeans, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    parentId= String.valueOf(tieBeans.get(position).getId());
                                    sexRelationTx.setText(text);
                                }

                                @Override
                                public void onBottomBtnClick() {

                                }
                            }).show();
                        }else {
                            Log.i(TAG, "-2："+"无数据");
                        }
                    }
                    break;
                case -3:
                    // Closes the loading dialog that the save button opened, before the result is
                    // checked.
                    cancelDialog();
                    backData = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    Log.i(TAG, "-3: "+backData);
                    String saveMsg = backData.optString("msg");
                    if (saveMsg.equals("success")) {
                        // On success, it calls getOldManList on the OldmanLivedataManager
                        // instance, shows a toast and closes the form.
                        OldmanLivedataManager.getInstance().getOldManList();
                        ToastUtils.showToast(getApplicationContext(),"保存成功！");
                        finish();
                    } else {
                        // On failure, the server's msg text is shown, and the form stays open with
                        // its entries so it can be saved again.
                        ToastUtils.showToast(getApplicationContext(),backData.optString("msg"));
                        Log.i(TAG, "-3：保存失败");
                    }
                    break;
            }
        }
    }
}
