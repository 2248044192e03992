/*
 * Shows the details of one person passed in by the launching intent. onCreate reads the serialized
 * HomeOldManListBean stored under "bean" and builds a request from an encrypted token and the
 * person's id. It hands the request to GetCallData with the what code -1 and the handler.
 * PreviewHandler receives the reply and parses the JSON. When msg is "success", it turns the
 * nested customer object into an OldmanDelCustomerBean and fills the ten text views.
 */
package com.renlatia.child.activity.HomeMime;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.OldmanDelCustomerBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OlamanDetailedActivity extends BaseActivity {

    @BindView(R.id.oldman_detail_name)
    TextView oldman_detail_name;
    @BindView(R.id.oldman_detail_sex)
    TextView oldman_detail_sex;
    @BindView(R.id.oldman_detail_idNum)
    TextView oldman_detail_idNum;
    @BindView(R.id.oldman_detail_tel)
    TextView oldman_detail_tel;
    @BindView(R.id.oldman_detail_relation)
    TextView oldman_detail_relation;
    @BindView(R.id.oldman_detail_leval)
    TextView oldman_detail_leval;
    @BindView(R.id.oldman_detail_orgName)
    TextView oldman_detail_orgName;
    @BindView(R.id.oldman_detail_diseases)
    TextView oldman_detail_diseases;
    @BindView(R.id.oldman_detail_person)
    TextView oldman_detail_person;
    @BindView(R.id.oldman_detail_intype)
    TextView oldman_detail_intype;
    /**
     * Created with the activity so it already exists when onCreate starts the request. It holds
     * the activity through a weak reference.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    @Override
    public int setLayout() {
        return R.layout.activity_olaman_detailed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry a HomeOldManListBean under the key "bean"; its id is the
        // only value sent to identify the person.
        HomeOldManListBean bean = (HomeOldManListBean) getIntent().getSerializableExtra("bean");
        String id = bean.getId();
        try {
            Map params = new HashMap();
            // The token is the stored "token" preference and the current time in milliseconds
            // joined by an underscore and then passed through EnAES; a stored value t at time 1000
            // gives "t_1000" before encryption.
            String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis());
            params.put("token", token);
            params.put("id", id);
            // -1 is the what code that PreviewHandler checks, so this request and the handler must
            // keep using the same value.
            GetCallData("https://api.example/family/customer/detail", params, -1, mHandler);
        } catch (Exception e) {
            // Any exception while building the token or params is printed and no request is sent,
            // so the views stay empty.
            e.printStackTrace();
        }

    }


    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    private class PreviewHandler extends Handler {

        Gson gson = new Gson();
        private WeakReference<OlamanDetailedActivity> ref;

        PreviewHandler(OlamanDetailedActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OlamanDetailedActivity activity = ref.get();
            // Messages with any other what value are ignored.
            if (msg.what == -1) {
                // The reply body arrives as a string in the message's data bundle under
                // "response".
                String str = msg.getData().getString("response");
                JSONObject obj = CommonUtil.parseToJSONObj(str);
                String replyMsg = obj.optString("msg");
                // Only an exact "success" fills the views; any other msg leaves them unchanged.
                if (replyMsg.equals("success")) {
                    // The expected reply shape is an object whose "detail" holds a "customer"
                    // object; Gson maps that customer object onto OldmanDelCustomerBean by field
                    // name.
                    JSONObject detail = obj.optJSONObject("detail");
                    JSONObject customer = detail.optJSONObject("customer");
                    OldmanDelCustomerBean bean = gson.fromJson(customer.toString(), OldmanDelCustomerBean.class);
                    oldman_detail_name.setText(bean.getName());
                    oldman_detail_sex.setText(bean.getSex());
                    oldman_detail_idNum.setText(bean.getIdNumber());
                    oldman_detail_tel.setText(bean.getTel());
                    oldman_detail_relation.setText(bean.getRetation());
                    oldman_detail_leval.setText(bean.getNurseLevel());
                    oldman_detail_orgName.setText(bean.getOrgName());
                    oldman_detail_diseases.setText(bean.getDiseasesHistory());
                    oldman_detail_person.setText(bean.getPersonType());
                    oldman_detail_intype.setText(bean.getInType());

                }
            }
        }
    }
}
