/*
 * Lists the user's bound bank cards and lets them add or unbind one. Pulling to refresh clears the
 * list and posts a request whose reply comes back to PreviewHandler as message -1, which parses
 * the card list into BankBean rows. Each row's unbind button confirms in a dialog and posts a
 * request answered as message -2, which refreshes again on success. Adding goes through a single
 * BindCardDialogFragment whose success callback also triggers a refresh. Two static helpers
 * compute and check a card number's Luhn check digit.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.child.view.BindCardDialogFragment;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.common.bean.BankBean;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MimeBindBankCardActivity extends BaseActivity implements BindCardDialogFragment.OnBindCardListener{

    /**
     * Filled by getBankListData and reused by the unbind request, so a list load must have run
     * before any unbind; the initial refresh in intiView provides that.
     */
    private String userId;
    @BindView(R.id.bank_list_recylerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Receives every network reply; msg.what says which request it answers.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Scratch list rebuilt from each -1 reply before its items are added to the adapter.
     */
    private List<BankBean> beanlist = new ArrayList<>();
    private BindCardDialogFragment mBindCardDialogFragment;

    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }
    @OnClick(R.id.add_bank_card_ll)
    void add_bank_card_ll(){
        // The dialog fragment is created and given this activity as its listener once, then reused
        // for every later tap.
        if(mBindCardDialogFragment == null) {
            mBindCardDialogFragment = BindCardDialogFragment.newInstance();
            mBindCardDialogFragment.setOnBindCardListener(this);
        }
        mBindCardDialogFragment.show(getSupportFragmentManager());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intiView();
    }
    @Override
    public int setLayout() {
        return R.layout.activity_mime_bind_bank_card;
    }
    //获取绑定列表
    void getBankListData(String customerId,int what){
        try {
            String organId = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "orgId");
            userId = SharedPreferenceUtil.getSpInfo(getApplicationContext(),"userId");
            HttpParams params = new HttpParams();
            params.put("userId", userId);
            // The token sent is the stored token plus an underscore and the current time in
            // milliseconds, encrypted with EncryptUtil.EnAES, so each request carries a different
            // value.
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(),"token")+"_"+System.currentTimeMillis()));
            //url,params,msgtype,handler
            PostCallData("https://family-api.example/family/expense/bankCard/list", params,what,mHandler );

        }
        catch (Exception e) {
            // A failure while reading preferences or encrypting ends the method here without
            // sending anything.
            e.printStackTrace();
        }
    }

    private void intiView(){
        tvTips.setText(Html.fromHtml("<font color=\"#FF0000\">温馨提示: </font><font color=\"#333333\">目前只支持农行卡绑定</font>"));


        GridLayoutManager layoutmanger = new GridLayoutManager(getApplicationContext(), 1) ;

        myRecyclerView.setLayoutManager(layoutmanger);
        mDataAdapter = new DataAdapter(getApplicationContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff ,R.color.color_edeef2 );
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff ,R.color.color_edeef2 );
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter and the scratch list are both emptied first, so a reply only ever
                // shows the cards it returned.
                mDataAdapter.clear();
                beanlist.clear();
                String customerId = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "customerId");
                getBankListData(customerId,-1);

            }
        });
        // All cards arrive in one reply, so load-more is turned off.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            }
        });
        // Starts the first load through the refresh listener above.
        myRecyclerView.refresh();

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                mDataAdapter.getDataList().size();
            }
        });

    }

    @Override
    public void onBindSuccess() {
        // A newly bound card is shown by reloading the whole list.
        myRecyclerView.refresh();
    }

    @Override
    public void onBindFailed(String message) {
        if(!TextUtils.isEmpty(message)){
            ToastUtils.showToast(MimeBindBankCardActivity.this,message);
        }
    }

    private class PreviewHandler extends Handler {
        private WeakReference<MimeBindBankCardActivity> ref;

        PreviewHandler(MimeBindBankCardActivity activity) {
            ref = new WeakReference<MimeBindBankCardActivity>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            final MimeBindBankCardActivity activity = ref.get();

            switch (msg.what) {
                //解绑消息
                case -2:{//接收返回数据
                    // Reply to an unbind request. On success the list is reloaded through refresh;
                    // otherwise the server's msg text is shown as the toast.
                    Bundle bundle = msg.getData();
                    JSONObject result = CommonUtil.parseToJSONObj(bundle.getString("response"));
                    cancelDialog();
                    // Success is recognised only when msg is exactly "success".
                    if (result.optString("msg").equals("success")){
                        ToastUtils.showToast(getApplicationContext(), "解绑成功！");
                        myRecyclerView.refresh();
                    }else {
                        ToastUtils.showToast(getApplicationContext(), result.optString("msg"));
                    }
                }
                break;
                case -1:{
                    Bundle bundle = msg.getData();
                    JSONObject result = CommonUtil.parseToJSONObj(bundle.getString("response"));
                    cancelDialog();
                    beanlist.clear();
                    // A reply whose msg isn't "success", or whose list is empty, still completes
                    // the refresh, passing 10 rather than an item count. It adds no rows, so the
                    // rows cleared in onRefresh stay gone.
                    if(result.optString("msg").equals("success")) {
                        if (result.optJSONArray("list").length() > 0) {
                            JSONArray jsonList = result.optJSONArray("list");
                            for (int i = 0; i < jsonList.length(); i++) {
                                JSONObject item = jsonList.optJSONObject(i);
                                BankBean bankBean = new BankBean();
                                bankBean.setCustomerId(item.optString("customerId"));
                                bankBean.setBankCardNumber(item.optString("bankCardNumber"));
                                beanlist.add(bankBean);
                            }
                            addItems(beanlist);
                            // Completes the refresh with the number of cards just added, e.g. 3
                            // for a three-card reply.
                            myRecyclerView.refreshComplete(beanlist.size());
                        }
                        else{
                            myRecyclerView.refreshComplete(10);
                        }
                    }
                    else{
                        myRecyclerView.refreshComplete(10);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    public class DataAdapter extends ListBaseAdapter<BankBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bank;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final BankBean items = mDataList.get(position);

            final TextView bank_card_number = holder.getView(R.id.bank_card_number);
            final Button bank_unbundling_btn = holder.getView(R.id.bank_unbundling_btn);

            bank_card_number.setText(items.getBankCardNumber());

            // Each press builds a fresh confirmation dialog for this row's card. Confirming sends
            // the unbind request as message -2 and dismisses the dialog; cancelling just dismisses
            // it.
            bank_unbundling_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CommomDialog unbundling = new CommomDialog(MimeBindBankCardActivity.this, R.style.dialog, "确定解绑？", new CommomDialog.OnSubmitListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                try {
                                    HttpParams params = new HttpParams();
                                    // Reuses the userId stored by the last list load.
                                    params.put("userId", userId);
                                    params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(),"token")+"_"+System.currentTimeMillis()));
                                    params.put("bankCardNumber", items.getBankCardNumber());
                                    PostCallData("https://family-api.example/family/expense/bankCard/unbinding", params,-2,mHandler );
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }
                        }
                    }, new CommomDialog.OnCancelListener() {
                        @Override
                        public void onCancelClick(Dialog dialog, boolean cancel) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示");
                    unbundling.show();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the position itself, so no two rows share a view type.
            return position;
        }
    }
    //新增数据
    private void addItems(List<BankBean> sb) {
        mDataAdapter.addAll(sb);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String cardId) {
        // Splits off the last character as the check digit and computes the expected one from the
        // rest; cardId must be non-null and non-empty. Example: "125" gives "12", whose check
        // digit is '5', so it returns true.
        int bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        // 'N' marks a body that was empty or not all digits.
        if(bit == 'N'){
            return false;
        }
        return (cardId.charAt(cardId.length() - 1) == bit);
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId){
        // Input that is null, blank or contains anything but digits yields 'N' instead of a digit.
        if(nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit, with j counting positions from the right. Every even j
        // (0, 2, ...) is doubled, and a two-digit product is reduced by adding its digits, e.g. 8
        // becomes 16 and then 7.
        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if(j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total up to a multiple of 10. Example: "12" doubles 2 to 4
        // and adds 1 for a sum of 5, so 10 - 5 gives '5'. A sum already divisible by 10 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
    }


}
