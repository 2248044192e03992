/*
 * Lists the bills of the customer selected in the shared OldmanLivedataManager and starts a
 * payment for them. Choosing a customer, or pulling to refresh, makes the view model load bills.
 * Month header rows toggle their selection, adding or clearing that month's bills in the view
 * model. Ordinary bill rows open a detail screen. The pay button shows a loading dialog and asks
 * the view model for an order. One load-status observer handles every result: it closes the pull
 * and the dialog, hands the payment token to mABCPayService, and may show a guide over the pay
 * button while viewModel.mBillsSum is positive.
 */
package com.renlatia.newapp.module.account.view;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.base.basemodule.BaseDBActivity;
import com.base.basemodule.data.DataStatus;
import com.base.basemodule.data.Status;
import com.base.basemodule.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renlatia.common.bean.BillBean;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.common.interFace.ABCPayService;
import com.renlatia.newapp.BR;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.R;
import com.renlatia.newapp.databinding.ActivityBillCheckBinding;
import com.renlatia.newapp.module.account.viewmodel.BillCheckViewModel;
import com.renlatia.newapp.utils.GuideHelper;
import com.renlatia.newapp.utils.ScreenUtils;
import com.renlatia.newapp.widget.OldManListPopuWindow;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 未缴账单查看
 */
public class BillCheckActivity extends BaseDBActivity<BillCheckViewModel, ActivityBillCheckBinding> implements OnRefreshLoadMoreListener {
    /**
     * Set by BillCheckActivity$$ARouter$$Autowired from the "/pay/abcPay" route. It is only used
     * when a result carrying an OrderBean with a non-empty payment URL arrives.
     */
    ABCPayService mABCPayService;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bill_check;
    }

    @Override
    protected Class<BillCheckViewModel> getViewModel() {
        return BillCheckViewModel.class;

    }


    /**
     * Hands the layout its click target, refresh listener, popup-open flag, bill list, row
     * chooser, bill total and month label. year is still empty here; because it is an
     * ObservableField, the label updates once initView sets it.
     */
    @Override
    protected void setupDataBinding() {
        dataBinding.setPresenter(this);
        dataBinding.setRefreshListener(this);
        dataBinding.setState(oldManPopuWindowState);
        dataBinding.setData(viewModel.getDiffObservableList());
        dataBinding.setItemBinding(binding);
        dataBinding.setTotal(viewModel.mBillsSum);
        dataBinding.setYear(year);
    }

    /**
     * Created on the first lodingDialog call and then reused; cancelDialog checks it for null.
     */
    private ZLoadingDialog mZLoadingDialog;
    /**
     * The current customer, or null until the selection observer first fires; onRefresh and the
     * pay button read it.
     */
    HomeOldManListBean mHomeOldManListBean;
    @Override
    protected void initView(View mRootView) {
        dataBinding.header.tvTitle.setText("账单");
        // Each new selection stores the customer, shows its name and starts an animated refresh.
        // That refresh reaches onRefresh, which loads this customer's bills.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean selectedOldMan) {
                mHomeOldManListBean = selectedOldMan;
                dataBinding.tvOldManName.setText(mHomeOldManListBean.get姓名());
                dataBinding.refreshLayout.autoRefresh();
            }
        });
        //还没有选中的老人就先获取老人列表
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() == null) {
            OldmanLivedataManager.getInstance().getOldManList();
        }
        // This observer serves both bill loads and order creation. It always ends the pull and the
        // loading dialog first, so neither is left showing, even on error.
        viewModel.getLoadStatusSingleLiveEvent().observe(BillCheckActivity.this, new Observer<DataStatus>() {
            @Override
            public void onChanged(DataStatus dataStatus) {
                dataBinding.refreshLayout.finishRefresh();
                cancelDialog();
                // An error only shows its message: no payment starts and no guide appears.
                if (dataStatus.status == Status.ERROR) {
                    shortToast(dataStatus.message);
                    return;
                }
                if (dataStatus.data instanceof OrderBean) {
                    OrderBean orderBean = (OrderBean) dataStatus.data;
                    if(!TextUtils.isEmpty(orderBean.paymentURL)){
                        // Passes only the text after "TOKEN=". That marker is six characters long,
                        // so a URL ending in "TOKEN=abc" yields "abc".
                        mABCPayService.pay(BillCheckActivity.this,orderBean.paymentURL.substring(orderBean.paymentURL.indexOf("TOKEN=")+6));

                    }
                }

                // Checked on every successful result, order results included; showGuideView itself
                // decides through GuideHelper whether the guide appears.
                if (viewModel.mBillsSum.get()> 0.0) {
                    showGuideView();
                }


            }
        });
        // Fills the bound label from the current time. The pattern gives a four-digit year, 年, a
        // two-digit month, then 月.
        Date day = new Date();
        year.set(  format.format(day) );
    }
    ObservableField<String> year = new ObservableField<>("");
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

    /**
     * Picks each row's layout. A non-empty year marks a month header row; anything else is a
     * single bill row. Both rows receive their click handler as the listener variable.
     */
    OnItemBind<BillBean> binding = new OnItemBind<BillBean>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, final BillBean item) {

            if (!TextUtils.isEmpty(item.getYear())) {
                itemBinding.set(BR.bean, R.layout.list_item_bill_month).bindExtra(BR.listener, new OnBillItemClick() {
                    @Override
                    public void onBillItemClick(BillBean mBillBean) {
                        // Reads the current flag before flipping it. A selected month has its
                        // bills cleared, an unselected one has them added, and then the flag is
                        // inverted.
                        if (mBillBean.getIsSelected().get()) {
                            viewModel.clearBillsOfMonth(mBillBean.getMonth());
                        } else {
                            viewModel.addBillsOfMonth(mBillBean.getMonth());
                        }
                        mBillBean.getIsSelected().set(!mBillBean.getIsSelected().get());
                    }
                });
            } else {
                itemBinding.set(BR.bean, R.layout.list_item_bill).bindExtra(BR.listener, new OnBillItemClick() {
                    @Override
                    public void onBillItemClick(BillBean mBillBean) {
                        // Bills without an id open nothing. The detail activity is looked up by
                        // class name, so a missing class throws inside the try and is only logged.
                        // The bill itself travels as the "BillBean_Parcelable" extra.
                        if (!TextUtils.isEmpty(mBillBean.getId())) {
                            try {
                                Class<?> activity = Class.forName("com.renlatia.child.activity.HomeMime.ExpenseDetailActivity");
                                Intent intent = new Intent(mContext, activity);
                                intent.putExtra("BillBean_Parcelable", mBillBean);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("lzs", e.getMessage());
                            }
                        }
                    }
                });
            }


        }
    };

    /**
     * Row click callback bound as the listener extra in both bill layouts; the row passes its
     * BillBean back.
     */
    public interface OnBillItemClick {
        public void onBillItemClick(BillBean bean);
    }

    /**
     * Built on first use by setupPopuWindow. oldManPopuWindowState mirrors whether the window is
     * showing, for the layout.
     */
    OldManListPopuWindow mOldManListWindow;
    ObservableBoolean oldManPopuWindowState = new ObservableBoolean();
    /**
     * Click entry point, bound as presenter. Back closes the screen, the name or arrow toggles the
     * customer picker, and the pay button starts order creation. The checks are separate ifs.
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_old_man_name || view.getId() == R.id.iv_drop_arrow) {
            // The size only matters on the first call, because setupPopuWindow builds the window
            // once. The height is 30% of screen height: 2000 px gives 600.
            setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(MyApplication.getApplication()) * 0.3));
            if (!mOldManListWindow.isShowing()) {
                mOldManListWindow.show(BillCheckActivity.this, dataBinding.view);
                oldManPopuWindowState.set(true);
            } else {
                mOldManListWindow.dismiss();
                oldManPopuWindowState.set(false);
            }

        }
        if (view.getId() == R.id.tv_immediate_payment) {
            // Needs a selected customer. The dialog cannot be closed by an outside touch; the
            // load-status observer cancels it when the order result arrives.
            lodingDialog("发起支付中...", false);
            viewModel.addOrder(mHomeOldManListBean.getCustomerId());
        }
    }

    private void setupPopuWindow(int width, int height) {
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(BillCheckActivity.this, width, height);
            // The dismiss listener also clears the state, so a dismissal not started by
            // onViewClick still resets the bound flag.
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    oldManPopuWindowState.set(false);
                }
            });

        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no customer selected yet the pull only ends; the selection's observer refreshes
        // once one arrives.
        if (mHomeOldManListBean != null) {
            viewModel.getBills(mHomeOldManListBean.getCustomerId());
        } else {
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    Controller controller;

    /**
     * Goes on only when GuideHelper.hasShowPayGuide() returns true, and calls
     * GuideHelper.showPayGuide() before building. NewbieGuide's label count is bypassed by
     * alwaysShow(true), so that check alone governs repeats.
     */
    private void showGuideView() {
        if (!GuideHelper.hasShowPayGuide()) return;
        GuideHelper.showPayGuide();
        HighlightOptions options = new HighlightOptions();
        // Tapping the highlighted pay button removes the guide through the stored controller.
        // controller is assigned below, before show, so it is set by the time a tap can arrive.
        options.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.remove();
            }
        };
        GuidePage guidePage = GuidePage.newInstance()
                .addHighLightWithOptions(dataBinding.tvImmediatePayment, HighLight.Shape.ROUND_RECTANGLE, 0, ScreenUtil.dp2px(this, 10), options)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView iv_tips = view.findViewById(R.id.iv_tips);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_tips.getLayoutParams();
                        int[] location = new int[2];
                        dataBinding.tvImmediatePayment.getLocationOnScreen(location);
                        // Places the tip image relative to the pay button's on-screen position:
                        // 221 dp to its left and 190 dp above, converted to pixels for this
                        // screen.
                        params.setMargins(location[0] - ScreenUtil.dp2px(BillCheckActivity.this, 221), location[1] - ScreenUtil.dp2px(BillCheckActivity.this, 190), 0, 0);
                    }
                })
                .setEverywhereCancelable(true)
                .setLayoutRes(R.layout.layout_guide_to_pay);
        controller = NewbieGuide.with(this)
                .setLabel("guide_to_bill_manage")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .build();
        controller.show();
    }
    /**
     * 显示加载对话框
     *
     * @param canceledOnTouchOutside true, 点击外部可以取消加载框
     */
    private void lodingDialog(String hintText, boolean canceledOnTouchOutside) {

        // Built and configured on the first call only. Later calls reuse it, so their hintText and
        // canceledOnTouchOutside arguments have no effect.
        if (mZLoadingDialog == null) {
            mZLoadingDialog = new ZLoadingDialog(this);
            mZLoadingDialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                    .setLoadingColor(getResources().getColor(R.color.color_fba75f))//颜色
                    .setHintText(hintText)
                    .setHintTextSize(16) // 设置字体大小 dp
                    .setHintTextColor(Color.GRAY)  // 设置字体颜色
                    .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setCancelable(true)
                    .setDialogBackgroundColor(Color.parseColor("#CC111111"));
        }
        mZLoadingDialog.show();
    }


    /**
     * 取消加载对话框
     */
    private void cancelDialog() {
        // Does nothing when no dialog was ever created, as happens when bills finish loading
        // before any payment started.
        if (mZLoadingDialog != null) {
            mZLoadingDialog.cancel();
        }
    }

}
