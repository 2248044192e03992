/*
 * Lists the user's bank cards and pays a bill with the card the user taps. A caller starts it
 * through startCardActivityForResult with a bill number and an amount, and onCreate keeps both.
 * intiView wires the list, whose refresh posts a card-list request with what code -1. A tap posts
 * a pay request with code -2. Both replies come back to PreviewHandler, which switches on that
 * code to fill the adapter or to hand the payment token to mABCPayService. A RESULT_OK that
 * returns under request code 902 is passed back to the caller, and the screen closes.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.common.bean.BankBean;
import com.renlatia.common.interFace.ABCPayService;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardActivity extends BaseActivity {
    @BindView(R.id.bank_list_recylerview)
    LRecyclerView myRecyclerView;
    /**
     * The ARouter injector for this class sets this to the /pay/abcPay service. Case -2 of the
     * handler calls pay on it, so it must be injected before a pay reply arrives.
     */
    @Autowired
    ABCPayService mABCPayService;
    @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
    }
    /**
     * Holds a weak reference to this activity. Both request methods in this class pass it to
     * PostCallData, so their replies are dispatched here.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private String userId;
    /**
     * Scratch list for one list reply. It is cleared on refresh and again at the start of case -1,
     * then filled from the JSON array and appended to the adapter.
     */
    private List<BankBean> beanlist = new ArrayList<>();

    /**
     * Compared in onActivityResult. Only a result with this code and RESULT_OK closes this screen
     * with success.
     */
    private final int request_webview = 902;//支付请求码

    /**
     * The extras are keyed billNo and amount, which match the reads in onCreate. The caller's
     * requestCode gets RESULT_OK when onActivityResult here sees a successful 902 result.
     */
    public static void startCardActivityForResult(Activity activity, String billNo, double amount, int requestCode) {
        Intent intent = new Intent(activity, CardActivity.class);
        intent.putExtra("billNo", billNo);
        intent.putExtra("amount", amount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result that is not OK, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == request_webview) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private String billNo;
    private double amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent, the bill number is empty and the amount is 0. With an intent that lacks
        // the extras, getStringExtra gives null and getDoubleExtra gives the default 0.
        billNo = getIntent() != null ? getIntent().getStringExtra("billNo") : "";
        amount = getIntent() != null ? getIntent().getDoubleExtra("amount", 0) : 0.00;
        // Runs after super.onCreate because it uses myRecyclerView, which must already be bound.
        intiView();
    }

    private void intiView() {
        // A one-column grid, so the cards show as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        myRecyclerView.setLayoutManager(manager);
        mDataAdapter = new DataAdapter(getApplicationContext());
        // The wrapper takes the item clicks, while the card data lives in mDataAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置头部加载颜色
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        //设置底部加载颜色
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        //设置底部加载文字提示
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied before the request, so the reply's addAll does not append
                // to cards from an earlier load.
                mDataAdapter.clear();
                beanlist.clear();
                String customerId = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "customerId");
                // getBankListData builds its body from the stored userId and token. The code -1
                // routes the reply to the list branch of the handler.
                getBankListData(customerId, -1);
            }
        });
        // Load more is off, so the whole card list comes from one refresh.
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
        // Starts a refresh as the screen opens, which runs the listener above and loads the cards.
        myRecyclerView.refresh();
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions past the loaded cards. For example, with 3 cards a position of
                // 3 or more shows no dialog and sends nothing.
                if (mDataAdapter.getDataList().size() > position) {
                    lodingDialog("发起支付中...", false);
                    // The chosen card's id goes out with the bill number and the amount. The code
                    // -2 routes the reply to the pay branch, which closes the dialog opened here.
                    getRecordsData(mDataAdapter.getDataList().get(position).getId(), -2);
                }
            }
        });
    }

    /**
     * The token param is EnAES of the stored token, an underscore and the current time in
     * milliseconds, so its plaintext differs on each call. An exception is only printed.
     */
    void getBankListData(String customerId, int what) {
        try {
            userId = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "userId");
            HttpParams params = new HttpParams();
            params.put("userId", userId);
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            PostCallData("https://family-api.example/family/expense/bankCard/list", params, what, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItems(List<BankBean> datas) {
        mDataAdapter.addAll(datas);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the card id along with billNo and amount from onCreate, as orderNo and orderAmount.
     * The token is built the same way as in getBankListData.
     */
    void getRecordsData(long cardId, int what) {
        try {
            HttpParams params = new HttpParams();
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            params.put("cardId", cardId);
            params.put("orderNo", billNo);
            params.put("orderAmount", amount);
            PostCallData("https://family-api.example/family/expense/bankCard/payRequest", params, what, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_card;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("lzs", "onNewIntent :" + intent);
    }


    /**
     * Dispatches replies by msg.what. Each reply carries the server text under the response key of
     * the message bundle.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<CardActivity> ref;
        Gson gson = new Gson();

        PreviewHandler(CardActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CardActivity activity = ref.get();

            switch (msg.what) {
                // List reply. The dialog is closed first. Cards are added only when msg equals
                // success and the list array is non-empty. An empty list or any other msg ends the
                // refresh with 10 instead of a card count.
                case -1:
                    JSONObject obj = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    cancelDialog();
                    beanlist.clear();
                    if (obj.optString("msg").equals("success")) {
                        if (obj.optJSONArray("list").length() > 0) {

                            JSONArray arry = obj.optJSONArray("list");
                            for (int i = 0; i < arry.length(); i++) {
                                JSONObject item = arry.optJSONObject(i);
                                // Each element is turned back into text, and Gson maps its keys
                                // onto BankBean fields; keys with no matching field are ignored.
                                BankBean bankBean = gson.fromJson(item.toString(), BankBean.class);
                                beanlist.add(bankBean);
                            }
                            addItems(beanlist);
                            // Passes the number of cards just loaded, for example 2 for a two-card
                            // reply.
                            myRecyclerView.refreshComplete(beanlist.size());
                        } else {
                            myRecyclerView.refreshComplete(10);
                        }
                    } else {
                        myRecyclerView.refreshComplete(10);
                    }
                    break;
                // Pay reply. On success, the token part of paymentURL goes to the pay service;
                // otherwise the server msg is shown as a toast. The loading dialog closes in both
                // branches.
                case -2:
                    JSONObject obj2 = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    if (obj2.optString("msg").equals("success")) {
                        // Adding 6, the length of TOKEN=, starts the substring just after the
                        // marker. For example, a paymentURL ending in TOKEN=abc passes abc.
                        String paymentURL = obj2.optString("paymentURL");
                        // pass on the part after "TOKEN="
                        mABCPayService.pay(CardActivity.this, paymentURL.substring(paymentURL.indexOf("TOKEN=") + 6));
                    } else {
                        ToastUtils.showToast(CardActivity.this, obj2.optString("msg"));
                    }
                    cancelDialog();
                    break;
            }
        }
    }


    /**
     * Binds each BankBean to the item_bank layout and shows only the card number. The unbind
     * button in that layout is hidden on every row.
     */
    public class DataAdapter extends ListBaseAdapter<BankBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bank;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            BankBean data = mDataList.get(position);
            TextView bank_number_tv = holder.getView(R.id.bank_card_number);
            Button unbunding = holder.getView(R.id.bank_unbundling_btn);
            unbunding.setVisibility(View.GONE);
            bank_number_tv.setText(data.getBankCardNumber());
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView never
            // reuses a holder from a different position.
            return position;
        }
    }
}
