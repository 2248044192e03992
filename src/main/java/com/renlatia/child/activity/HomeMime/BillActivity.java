/*
 * Shows the bill for one date range and the currently selected customer, and lets the user pay it.
 * The customer comes from shared LiveData. A customer change, onResume, a returned date range or
 * an OK pay result each call refresh, whose listener requests page 1 tagged -3. PreviewHandler
 * parses the reply on the main thread, refills DataAdapter, sets the total and the pay button
 * state, and may show a pay guide. Paying sends the stored billNo and the shown total as an order,
 * then passes the token cut from the returned URL to the pay service.
 */
package com.renlatia.child.activity.HomeMime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.base.basemodule.utils.ScreenUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.common.bean.BillBean;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.common.interFace.ABCPayService;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.data.dataService.AccountDataSource;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.GuideHelper;
import com.renlatia.newapp.utils.SharedPreferenceUtil;
import com.renlatia.newapp.widget.OldManListPopuWindow;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillActivity extends BaseActivity {

	@BindView(R.id.bill_lrecyclerview)
	LRecyclerView myRecyclerView;
	@BindView(R.id.choose_time_tv)
	TextView choose_time_tv;
	@BindView(R.id.home_bill_list_rl)
	RelativeLayout home_bill_list_rl;
	@BindView(R.id.bill_list_img)
	ImageView bill_list_img;
	@BindView(R.id.search_tx)
	TextView search_tx;
	@BindView(R.id.sum_tv)
	TextView sum_tv;
	@BindView(R.id.immediate_payment_tv)
	TextView tvPay;

	@Autowired(name = "/pay/abcPay")
	ABCPayService mABCPayService;
	@Autowired(name = "/service/account")
	AccountDataSource mAccountDataSource;

	/**
	 * Built while the activity is constructed on the main thread, so its no-arg Handler binds to
	 * the main looper and handleMessage may touch views directly.
	 */
	private PreviewHandler mHandler = new PreviewHandler(this);
	/**
	 * Rows of the latest page-1 reply. It is cleared at the start of every -3 message and refilled
	 * before it goes to the adapter.
	 */
	private List<BillBean> recordsList;
	private DataAdapter mDataAdapter = null;
	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	private List<HomeOldManListBean> beanlist;
	OldManListPopuWindow mOldManListWindow;
	/**
	 * Both bounds are yyyy-MM-dd strings. onCreate sets them, the date picker result replaces
	 * them, and every request reads them.
	 */
	private String firstCurrentDay;
	private String lastCurrentDay;
	/**
	 * Only the load-more listener advances this; refresh always passes 1 and leaves it unchanged.
	 */
	private int pageNumber = 0;
	/**
	 * Starts empty so that the first customer the observer sees always triggers a refresh.
	 */
	private String customerId = "";
	/**
	 * Set from each successful -3 reply and sent with the pay order, so paying uses the bill of
	 * the last page-1 load.
	 */
	private String billNo;
	private static final int request_pay = 187;

	/**
	 * month is 1-based: onCreate subtracts one, so passing 3 selects March of the current year.
	 */
	public static final void startBillActivity(Context context, int month) {
		Intent intent = new Intent(context, BillActivity.class);
		intent.putExtra("month", month);
		context.startActivity(intent);
	}

	@OnClick(R.id.back_ll)
	void back_ll() {
		finish();
	}

	/**
	 * Zero-based after onCreate. A negative value means the current month; a missing extra gives
	 * -1 - 1 = -2.
	 */
	int month = -1;//月份,不选择日期的时候使用本月
	@OnClick(R.id.choose_time_tv)
	void choose_time_tv() {
		Intent intent = new Intent(this, BillChooseTimeActivity.class);
		startActivityForResult(intent, 0);

	}

	@OnClick(R.id.home_bill_list_rl)
	void home_bill_list_rl() {
		// The list popup spans the width and 30% of the screen height, for example 600 px on a
		// 2000 px screen. The size only matters on the first call, because the window is created
		// once.
		setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT,(int) ((ScreenUtils.getScreenHeight(MyApplication.getApplication()))*0.3));
			// Toggles the popup and flips the arrow icon. The dismiss listener also resets the
			// arrow when the popup closes by other means.
			if(!mOldManListWindow.isShowing()){
				mOldManListWindow.show(this,home_bill_list_rl);
				bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
			}else{
				mOldManListWindow.dismiss();
				bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));

			}

	}


	@OnClick(R.id.immediate_payment_tv)
	void immediate_payment_tv() {
		// The total is read back from sum_tv's text, so that text must parse as a double. If it
		// does not, Double.valueOf throws after the loading dialog is already shown.
		lodingDialog("发起支付中...",false);

		mAccountDataSource.addPayOrder(billNo,Double.valueOf(sum_tv.getText().toString())).subscribe(new Consumer<OrderBean>() {
			@Override
			public void accept(OrderBean orderBean) throws Throwable {
				cancelDialog();
				Log.i("lzs","下单成功》");
				// The pay service gets only the part of paymentURL after the first "TOKEN=". For
				// example, "...?TOKEN=abc" yields "abc". If the marker is absent, indexOf returns
				// -1 and the slice starts at index 5.
				if(!TextUtils.isEmpty(orderBean.paymentURL)){
					mABCPayService.pay(BillActivity.this,orderBean.paymentURL.substring(orderBean.paymentURL.indexOf("TOKEN=")+
							"TOKEN=".length()));
				}else {
					Log.e("lzs","下单失败 paymentURL is null");
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Throwable {
				// On failure the error message is toasted and the dialog closed. No retry is made.
				ToastUtils.showToast(BillActivity.this,throwable.getMessage());
				cancelDialog();
				Log.e("lzs","下单失败》"+throwable.getMessage());
			}
		});
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordsList = new ArrayList<>();
		//初始化对话框框架
		DialogUIUtils.init(BillActivity.this);
		intiView();

		// Example: extra 4 becomes month 3, so the label shows April and the range runs from April
		// 1 to April 30 of the current year.
		month = getIntent() != null ? getIntent().getIntExtra("month",-1)-1 : -1;
		choose_time_tv.setText(getYear()+"年"+getMonth(month)+"月");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		if (month >= 0){
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.MONTH,month);
			calendar.set(Calendar.DATE, 1);
			firstCurrentDay = format.format(calendar.getTime());
			// getActualMaximum follows the chosen month, so February yields 28 or 29 depending on
			// the current year.
			calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			lastCurrentDay = format.format(calendar.getTime());
		} else {
		//本月第一天
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, 0);
		c.set(Calendar.DAY_OF_MONTH, 1);
		String first = format.format(c.getTime());

		//本月最后一天
		Calendar ca = Calendar.getInstance();
		ca.set(Calendar.DAY_OF_MONTH,  ca.getActualMaximum(Calendar.DAY_OF_MONTH));
		String last = format.format(ca.getTime());
		firstCurrentDay = first;
		lastCurrentDay = last;
		}
		// Tied to this activity's lifecycle, so callbacks arrive only while it is started. The
		// list reloads only when the customer id differs from the stored one, or when none is
		// stored yet.
		OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
			@Override
			public void onChanged(HomeOldManListBean homeOldManListBean) {
				search_tx.setText(homeOldManListBean.get姓名());
				if (!homeOldManListBean.getCustomerId().equals(customerId)||TextUtils.isEmpty(customerId)){
					bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
					customerId = homeOldManListBean.getCustomerId();
					myRecyclerView.refresh();
				}
			}
		});

		// If a customer is already selected, its name is shown at once; otherwise the manager's
		// getOldManList is called instead.
		if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null) {
			HomeOldManListBean bean = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
			search_tx.setText(bean.get姓名());
		} else {
			OldmanLivedataManager.getInstance().getOldManList();
		}
	}


	private void intiView(){
		// A one-column grid, so rows lay out as a plain vertical list.
		GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),1);
		myRecyclerView.setLayoutManager(layoutManager);
		mDataAdapter = new DataAdapter(getApplicationContext());
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
		myRecyclerView.setAdapter(mLRecyclerViewAdapter);
		myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff ,android.R.color.white);
		myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff ,android.R.color.white);
		myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
		myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull or a refresh() call always asks for page 1 with tag -3, which makes the
				// handler replace the list.
				getRecordsData(customerId, firstCurrentDay, lastCurrentDay, 1,-3);
			}
		});
		// Load-more is switched off here, so the -4 path below runs only if this is enabled again.
		myRecyclerView.setLoadMoreEnabled(false);
		myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Pre-increment: from a fresh pageNumber of 0, the first load-more asks for page
				// 1, the next for page 2.
				getRecordsData(customerId, firstCurrentDay, lastCurrentDay, ++pageNumber,-4);
			}
		});

		mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The bounds check skips clicks on positions the adapter's list does not hold.
				if(mDataAdapter.getDataList().size()>position){
					BillBean billBean = mDataAdapter.getDataList().get(position);
					ExpenseDetailActivity.startExpenseDetailActivity(BillActivity.this,billBean);
				}
			}
		});
	}

	@Override
	public int setLayout() {
		return R.layout.activity_bill;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground reloads page 1, including the return from the date picker
		// and from paying.
		myRecyclerView.refresh();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}


	private void setupPopuWindow( int width,int height){
		// Created lazily and then reused, so later width and height arguments are ignored.
		if (mOldManListWindow == null){
			mOldManListWindow = new OldManListPopuWindow(this,width,height);
			mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
				}
			});
		}
	}

	/**
	 * type becomes the tag that PreviewHandler switches on: -3 for refresh, -4 for the next page.
	 * Any exception while building the request is printed and no request is sent.
	 */
	void getRecordsData(String oldmanID, String serchTimeStart, String serchTimeEnd, int pageNumber, int type) {
		try {
			Map<String, String> map = new HashMap<>();
			// The stored token is joined with the current time in milliseconds and then
			// AES-encrypted, so each request carries a different value.
			String token = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis();
			map.put("token", EncryptUtil.EnAES(token));
			map.put("customerId", oldmanID);
			map.put("serchTimeStart", serchTimeStart);
			map.put("serchTimeEnd", serchTimeEnd);
			// The page size of 10 matches the refreshComplete(10) calls in the handler.
			map.put("pageSize", "10");
			map.put("pageNum", String.valueOf(pageNumber));
			GetCallData("https://api.example/family/expense/list", map, type, mHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getYear(){
		Calendar a = Calendar.getInstance();
		String year =a.get(Calendar.YEAR)+"";
		return year;
	}
	public String getMonth(int month){
		Calendar a = Calendar.getInstance();
		if(month >= 0){
		a.set(Calendar.MONTH,month);
		}
		return (a.get(Calendar.MONTH) + 1) + "";// 以0开始
	}
	public String getDay(){
		Calendar a = Calendar.getInstance();
		String day =a.get(Calendar.DATE)+"";
		return day;
	}

	/**
	 * Reads each reply from the message bundle under "response" and acts only when its "msg"
	 * equals "success". Whether the bill is split picks the source: data.list.list when separate
	 * is false, data.payList.list when it is true.
	 */
	private class PreviewHandler extends Handler {
		//持有弱引用BillActivity,GC回收时会被回收掉.
		private WeakReference<BillActivity> ref;
		PreviewHandler(BillActivity act) {
			ref = new WeakReference<BillActivity>(act);
		}
		@Override
		public void handleMessage(Message msg) {
			BillActivity act = ref.get();
			switch (msg.what) {
				case -3:
					// Cleared before parsing, so a failed reply still leaves the shared list
					// empty.
					recordsList.clear();
					String response = msg.getData().getString("response");
					JSONObject object = CommonUtil.parseToJSONObj(response);
					if(object.optString("msg").equals("success")) {
						JSONObject jData = object.optJSONObject("data");
						billNo = jData.optString("billNo");
						boolean separate = jData.optBoolean("separate");
						double sumAmount = jData.optDouble("sumAmount");
						// sumAmount is shown first, then overwritten below by totalSum or sum
						// depending on separate.
						sum_tv.setText(CommonUtil.formatDecimal(sumAmount));
						boolean isPay = jData.optBoolean("isPay",false);
						// isPay true shows the settled state and disables the pay button.
						setPayBtnEnable(isPay);
						mDataAdapter.clear();
						if(!separate){
							double totalSum = jData.optDouble("totalSum");
							sum_tv.setText(CommonUtil.formatDecimal(totalSum));
							JSONObject jList = jData.optJSONObject("list");
							// A missing list object or a missing array both become null, so they
							// take the empty branch below.
							JSONArray jsonArray = jList == null ? null : jList.optJSONArray("list");
							if(jsonArray!=null && jsonArray.length()>0){
								tvPay.setVisibility(View.VISIBLE);
								for (int i = 0; i < jsonArray.length(); i ++){
									JSONObject dataJson = jsonArray.optJSONObject(i);
									BillBean billBean = new BillBean();
									billBean.setAmount(dataJson.optDouble("amount"));
									billBean.setId(dataJson.optString("id"));
									billBean.setName(dataJson.optString("name"));
									billBean.setCreatedTime(dataJson.optString("createdTime"));
									billBean.setStatusName("0");
									billBean.setStatus(dataJson.optInt("status"));
									// Only page-1 rows carry billNo; rows appended by -4 do not.
									billBean.setBillNo(billNo);
									recordsList.add(billBean);
								}
								addItems(recordsList);
								// The guide is offered only for an unpaid bill that has at least
								// one row.
								if (!isPay){
									showGuideView();
								}
								myRecyclerView.refreshComplete(10);
							} else {
								// With no rows, the pay button is hidden and the total turns
								// green.
								tvPay.setVisibility(View.GONE);
								sum_tv.setTextColor(getResources().getColor(R.color.green));
							}
						} else {
							double sum = jData.optDouble("sum");
							sum_tv.setText(CommonUtil.formatDecimal(sum));
							JSONObject jsonObject = jData.optJSONObject("payList");
							JSONArray upData = jsonObject == null ? null : jsonObject.optJSONArray("list");
							if(upData!=null && upData.length()>0){
								tvPay.setVisibility(View.VISIBLE);
								for (int i = 0; i < upData.length(); i++) {
									JSONObject dataJson = upData.optJSONObject(i);
									BillBean billBean = new BillBean();
									billBean.setAmount(dataJson.optDouble("amount"));
									billBean.setId(dataJson.optString("id"));
									billBean.setName(dataJson.optString("name"));
									billBean.setCreatedTime(dataJson.optString("createdTime"));
									billBean.setStatusName("0");
									billBean.setStatus(dataJson.optInt("status"));
									billBean.setBillNo(billNo);
									recordsList.add(billBean);
								}
								if (!isPay){
									showGuideView();
								}
								addItems(recordsList);
								myRecyclerView.refreshComplete(10);
							} else {
								tvPay.setVisibility(View.GONE);
								sum_tv.setTextColor(getResources().getColor(R.color.green));
							}
						}
					}
					// Runs after every -3 message, including failed replies, so the refresh
					// indicator always stops.
					myRecyclerView.refreshComplete(10);
					break;
				// Appends the next page without clearing. It fills a local list that shadows the
				// field and updates the total, but not billNo or the pay button.
				case -4:
					JSONObject pageReply = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
					if(pageReply.optString("msg").equals("success")) {
						JSONObject jData = pageReply.optJSONObject("data");
						boolean separate = jData.optBoolean("separate");
						double sumAmount = jData.optDouble("sumAmount");
						sum_tv.setText(CommonUtil.formatDecimal(sumAmount));
						if(!separate){
							double totalSum = jData.optDouble("totalSum");
							sum_tv.setText(CommonUtil.formatDecimal(totalSum));
							JSONObject jList = jData.optJSONObject("list");
							JSONArray jsonArray = jList == null ? null : jList.optJSONArray("list");
							if(jsonArray!=null && jsonArray.length()>0){
								List<BillBean> recordsList = new ArrayList<>();
								for (int i = 0; i < jsonArray.length(); i ++){
									JSONObject dataJson = jsonArray.optJSONObject(i);
									BillBean billBean = new BillBean();
									billBean.setAmount(dataJson.optDouble("amount"));
									billBean.setId(dataJson.optString("id"));
									billBean.setName(dataJson.optString("name"));
									billBean.setCreatedTime(dataJson.optString("createdTime"));
									billBean.setStatusName("0");
									billBean.setStatus(dataJson.optInt("status"));
									recordsList.add(billBean);
								}
								addItems(recordsList);
								myRecyclerView.refreshComplete(10);
							}
						} else {
							double sum = jData.optDouble("sum");
							sum_tv.setText(CommonUtil.formatDecimal(sum));
							JSONObject jsonObject = jData.optJSONObject("payList");
							JSONArray upData = jsonObject == null ? null : jsonObject.optJSONArray("list");
							if(upData!=null && upData.length()>0){
								List<BillBean> recordsList = new ArrayList<>();
								for (int i = 0; i < upData.length(); i++) {
									JSONObject dataJson = upData.optJSONObject(i);
									BillBean billBean = new BillBean();
									billBean.setAmount(dataJson.optDouble("amount"));
									billBean.setId(dataJson.optString("id"));
									billBean.setName(dataJson.optString("name"));
									billBean.setCreatedTime(dataJson.optString("createdTime"));
									billBean.setStatusName("0");
									billBean.setStatus(dataJson.optInt("status"));
									recordsList.add(billBean);
								}
								addItems(recordsList);
								myRecyclerView.refreshComplete(10);
							}
						}
					}
					break;
				// Sets only the total: the parsed "sum" on success, otherwise "0.0".
				case -5:
					JSONObject sumReply = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
					if(sumReply.optString("msg").equals("success")) {
						sum_tv.setText(""+Double.parseDouble(sumReply.optString("sum")));
					} else
					{
						sum_tv.setText("0.0");
					}
					break;
			}
		}
	}



	private void addItems(List<BillBean> listBeans) {
		mDataAdapter.addAll(listBeans);
	}
	private void notifyDataSetChanged() {
		mLRecyclerViewAdapter.notifyDataSetChanged();
	}

	public class DataAdapter extends ListBaseAdapter<BillBean> {
		public DataAdapter(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_bill_list;
		}

		/**
		 * Each position is its own view type, so a recycled holder is never rebound to a different
		 * position.
		 */
		@Override
		public int getItemViewType(int position) {
			return position;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, final int position) {

			BillBean bill = mDataList.get(position);
			LinearLayout view_ll = holder.getView(R.id.view_ll);
			TextView item_one = holder.getView(R.id.item_one);
			TextView item_two = holder.getView(R.id.item_two);
			TextView item_thr = holder.getView(R.id.item_thr);

			// Even positions get the tinted background and odd ones white, giving striped rows.
			if((position%2)==0){
				view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
			}else{
				view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			}
			item_one.setText(bill.getCreatedTime());
			item_two.setText(bill.getName());
			item_thr.setText(CommonUtil.formatDecimal(bill.getAmount()));
			// Status colors the amount: 1 uses color_5bc084, 0 red, -1 yellow. Any other status
			// keeps the layout's color.
			int status = bill.getStatus();
			if (status == 1){
				item_thr.setTextColor(getResources().getColor(R.color.color_5bc084));
			}
			if (status == 0){
				item_thr.setTextColor(getResources().getColor(R.color.red));
			}
			if (status == -1){
				item_thr.setTextColor(getResources().getColor(R.color.yellow));
			}


		}
	}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Request code 0 is the date picker. A null data or missing extras throws inside the
			// try, and then no refresh happens.
			if (requestCode == 0){
				try {
					firstCurrentDay = data.getExtras().getString("finalStartData");
					lastCurrentDay = data.getExtras().getString("finalEndData");
					// Called from onActivityResult on the main thread, so runOnUiThread runs the
					// label update immediately, inside the try. Status "1" shows the picked month
					// text; "2" shows the start--end range.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String statu = data.getExtras().getString("statu");
							if (statu.equals("1")) {
								String monthDate = data.getExtras().getString("monthDate");
								choose_time_tv.setText(monthDate);
							} else if (statu.equals("2")) {
								choose_time_tv.setText(firstCurrentDay + "--" + lastCurrentDay);
							}
						}
					});

					myRecyclerView.refresh();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == request_pay){
				if (resultCode == Activity.RESULT_OK){
					myRecyclerView.refresh();
				}
			}
		}

	/**
	 * b is the bill's paid flag. true shows the settled text in green with no background and
	 * disables the button; false shows the pay label on a blue shape and colors the total red.
	 */
	private void setPayBtnEnable(boolean b) {
		if (!b){
			tvPay.setText("立即缴费");
			tvPay.setTextColor(getResources().getColor(R.color.white));
			tvPay.setBackground(getResources().getDrawable(R.drawable.shape_corner_20dp_solid_2a8cf1));
			sum_tv.setTextColor(getResources().getColor(R.color.color_e40114));
		} else {
			tvPay.setText("已缴清");
			tvPay.setTextColor(getResources().getColor(R.color.green));
			tvPay.setBackground(null);
			sum_tv.setTextColor(getResources().getColor(R.color.green));
		}
		tvPay.setEnabled(!b);

	}

	@Override
	public void lodingDialog(String hint, boolean cancelable) {
		mZLoadingDialog
				.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
				.setLoadingColor(getResources().getColor(R.color.color_fba75f))//颜色
				.setHintText(hint)
				.setHintTextSize(16) // 设置字体大小 dp
				.setHintTextColor(Color.GRAY)  // 设置字体颜色
				.setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
				.setCanceledOnTouchOutside(cancelable)
				.setCancelable(true)
				.setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
				.show();
	}


	/**
	 * Assigned by showGuideView; the highlight click listener reads it to close the guide.
	 */
	Controller controller;
	private void showGuideView() {
		// Returns unless GuideHelper.hasShowPayGuide() is true. GuideHelper.showPayGuide() is then
		// called before building the page.
		if (!GuideHelper.hasShowPayGuide()){
			return;
		}
		GuideHelper.showPayGuide();
		HighlightOptions options = new HighlightOptions();
		options.onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap on the highlighted pay button closes the guide; setEverywhereCancelable
				// also lets a tap anywhere close it.
				controller.remove();
			}
		};
		GuidePage guidePage = GuidePage.newInstance()
				.addHighLightWithOptions(tvPay, HighLight.Shape.ROUND_RECTANGLE, 0, ScreenUtil.dp2px(this,10), options)
				.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
					@Override
					public void onLayoutInflated(View view, Controller controller) {
						// Places the tip image 221 dp left of and 190 dp above the pay button's
						// top-left on screen. For example, at density 3 with the button at x=800
						// px, the left margin is 800 - 663 = 137 px.
						ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.iv_tips).getLayoutParams();
						int[] ints = new int[2];
						tvPay.getLocationOnScreen(ints);
						layoutParams.setMargins(ints[0] - ScreenUtil.dp2px(BillActivity.this,221), ints[1]- ScreenUtil.dp2px(BillActivity.this,190), 0, 0);

					}
				})
				.setEverywhereCancelable(true)
				.setLayoutRes(R.layout.layout_guide_to_pay);
		// alwaysShow(true) stops the library from skipping this label on its own stored record, so
		// the GuideHelper check above decides whether the guide appears.
		controller = NewbieGuide.with(this)
				.setLabel("guide_to_bill_manage")
				.alwaysShow(true)
				.addGuidePage(guidePage)
				.build();
		controller.show();

	}
}
