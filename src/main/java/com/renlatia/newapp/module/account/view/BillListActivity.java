/*
 * Lists one calendar year's bills for the customer selected in OldmanLivedataManager, filtered by
 * a status code. The code arrives as the "status" intent extra, which startBillListActivity writes
 * and the ARouter injector copies into mStatus. That code drives every pull-to-refresh, while the
 * more-button dialog reloads with another code without changing mStatus. The first row is a
 * header; later rows open a month's bill screen. A customer picker popup and a load-status
 * observer that only ends the pull complete the screen.
 */
package com.renlatia.newapp.module.account.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.base.basemodule.BaseDBActivity;
import com.base.basemodule.data.DataStatus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.YearBillBean;
import com.renlatia.newapp.BR;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.R;
import com.renlatia.newapp.databinding.ActivityBillListBinding;
import com.renlatia.newapp.module.account.viewmodel.BillListViewModel;
import com.renlatia.newapp.utils.ScreenUtils;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import java.util.ArrayList;
import java.util.Calendar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BillListActivity extends BaseDBActivity<BillListViewModel, ActivityBillListBinding> implements OnRefreshLoadMoreListener {






    /**
     * Puts status in the "status" extra that BillListActivity$$ARouter$$Autowired reads into
     * mStatus. The more dialog offers the codes -1, 1 and 0.
     */
    public  static  void   startBillListActivity(Context context,int status) {
        Intent intent=  new Intent (context,BillListActivity.class ) ;
        intent.putExtra("status",status)  ;

         context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected Class<BillListViewModel> getViewModel() {
        return BillListViewModel.class;
    }

    /**
     * Created on the first showMoreActionDialg call and reused afterwards.
     */
    MyListDialogFragment mMyListDialogFragment;

    @Override
    protected void setupDataBinding() {

        // Binds the row chooser, click target, year-bill list, popup-open flag and refresh
        // listener to the layout.
        dataBinding.setItemBinding( onItemBind );
        dataBinding.setPresenter(this);
        dataBinding.setData(viewModel.getDatas());
        dataBinding.setState(oldManPopuWindowState);
        dataBinding.setRefreshListener(this);
    }
    /**
     * The current customer, or null until the selection observer first fires; onRefresh and the
     * more dialog skip loading while it is null.
     */
    HomeOldManListBean mHomeOldManListBean;
    @Override
    protected void initView(View mRootView) {
        // A zero change duration makes rows updated in place redraw without the item-change
        // cross-fade.
        dataBinding.recyclerview.getItemAnimator().setChangeDuration(0 );

        // Each selection stores the customer, shows the name and starts an animated refresh, which
        // reaches onRefresh.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean selectedOldMan) {
                mHomeOldManListBean=selectedOldMan;
                dataBinding.tvOldManName.setText(mHomeOldManListBean.get姓名());
                dataBinding.refreshLayout.autoRefresh();
            }
        });

        //还没有选中的老人就先获取老人列表
        if (OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() == null) {
            OldmanLivedataManager.getInstance().getOldManList();
        }
        dataBinding.header.tvTitle.setText("历史账单");
        // setCompoundDrawables draws a drawable at its own bounds, so the 24 dp square bounds are
        // set first. The icon goes in the left slot.
        Drawable drawableRight = getResources().getDrawable(R.drawable.ic_more_dot);
        drawableRight.setBounds(new Rect(0, 0, ScreenUtils.dp2px(this, 24),
                ScreenUtils.dp2px(this, 24)));
        dataBinding.header.tvMore.setCompoundDrawables(drawableRight,
                null, null, null);
        // Clears the right margin on the more button's existing layout params, changing them in
        // place.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) dataBinding.header.tvMore.getLayoutParams();
        params.rightMargin = 0;
        // Only stops the pull indicator; this screen shows no error message.
        viewModel.getLoadStatusSingleLiveEvent().observe(BillListActivity.this, new Observer<DataStatus>() {
            @Override
            public void onChanged(DataStatus dataStatus) {
                dataBinding.refreshLayout.finishRefresh();
            }
        });


    }
    OldManListPopuWindow mOldManListWindow;
    ObservableBoolean oldManPopuWindowState = new ObservableBoolean();
    /**
     * Status code used by onRefresh; it stays -1 unless an injected "status" extra replaces it.
     */
    int mStatus = -1;
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_old_man_name || view.getId() == R.id.iv_drop_arrow) {
            setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(MyApplication.getApplication()) * 0.3));
            if (!mOldManListWindow.isShowing()) {
                mOldManListWindow.show(BillListActivity.this, dataBinding.view);
                oldManPopuWindowState.set(true);
            } else {
                mOldManListWindow.dismiss();
                oldManPopuWindowState.set(false);
            }

        }
        if (view.getId() == R.id.tv_more) {
            showMoreActionDialg();
        }
    }
    private void setupPopuWindow(int width, int height) {
        if (mOldManListWindow == null) {
            mOldManListWindow = new OldManListPopuWindow(BillListActivity.this, width, height);
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    oldManPopuWindowState.set(false);
                }
            });

        }
    }
    private void   showMoreActionDialg(){
        if (mMyListDialogFragment == null) {
            ArrayList<MyListDialogFragment.ListData> datas = new ArrayList<>();
            // Each entry's id is the status code passed to getYearBills: -1 labelled 历史账单, 1
            // labelled 已缴账单, 0 labelled 未缴账单.
            MyListDialogFragment.ListData allList = new MyListDialogFragment.ListData(-1, "历史账单");
            MyListDialogFragment.ListData paidList = new MyListDialogFragment.ListData(1, "已缴账单");
            MyListDialogFragment.ListData unpaidList = new MyListDialogFragment.ListData(0, "未缴账单");
            datas.add(allList);
            datas.add(paidList);
            datas.add(unpaidList);
            mMyListDialogFragment = MyListDialogFragment.newInstance(datas);
            mMyListDialogFragment.setOnListDataClick(new MyListDialogFragment.OnListDataClick() {
                @Override
                public void onListDataClick(MyListDialogFragment.ListData data) {
                    // Does nothing until a customer is selected. It loads the current year with
                    // the chosen id but leaves mStatus alone, so the next pull-to-refresh goes
                    // back to the intent's status.
                    if(mHomeOldManListBean!=null){
                        viewModel.getYearBills(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) , mHomeOldManListBean.getCustomerId() ,data.id);
                    }

                }
            });
        }
        // Shown on every tap of the more button, reusing the same fragment and its click handler.
        mMyListDialogFragment.show(getSupportFragmentManager());
    }
    private OnItemBind<YearBillBean> onItemBind = new OnItemBind<YearBillBean>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, final YearBillBean item) {
            // Position 0 always gets the head layout with no click listener, though its item is
            // still bound as bean.
            if(position==0){
                itemBinding.set(BR.bean, R.layout.list_item_year_bill_head);
            }else{
                itemBinding.set(BR.bean, R.layout.list_item_year_bill).bindExtra(BR.listener, new OnBillBeanClickListener() {
                    @Override
                    public void onBillBeanClick(YearBillBean yearBillBean) {
                        int month =-1  ;
                        try {
                            // substring(5) drops the first five characters, so a billdate shaped
                            // "yyyy-MM" leaves the month, and "07" parses to 7. A non-numeric
                            // remainder is caught, leaving month at -1.
                            month = Integer.valueOf(yearBillBean.getBilldate().substring(5) );
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Only a positive month opens the month screen. That activity is found by
                        // class name, and a lookup or start failure is only logged. The month is
                        // passed as the "month" extra.
                        if (month>0){
                            try {
                                Class<?> activity = Class.forName("com.renlatia.child.activity.HomeMime.BillActivity");
                                Intent intent = new Intent(mContext,activity );
                                intent.putExtra("month", month  );
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("lzs" , e.getMessage() );
                            }

                        }


                    }
                });
            }

        }
    };

  /**
   * Row click callback bound as the listener extra in the year bill layout; the row passes its
   * YearBillBean back.
   */
  public     interface OnBillBeanClickListener {
        public   void onBillBeanClick(YearBillBean yearBillBean);
  }




    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current calendar year for the selected customer with the intent's status, -1
        // when none was passed. With no customer selected yet it only ends the pull; the selection's
        // observer refreshes once one arrives.
        if(mHomeOldManListBean!=null){
            viewModel.getYearBills(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) , mHomeOldManListBean.getCustomerId() ,mStatus);
        }else{
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
