/*
 * Lists reservable services for the person selected in OldmanLivedataManager, ten per page in a
 * pull-to-refresh, load-more LRecyclerView, filtered by one of six charge-type tabs and by the
 * text in the name box. A change of selected person, a tab click, the search button and
 * pull-to-refresh all start again at page 1 through getServiceList, and load-more asks for the
 * page after pageNumber. getServiceList sends orgId, chargePropertyId and the search text to the
 * injected CommonDataSource, sets each item's displayed price from its day or month price by
 * charge code, and appends the items to DataAdapter. Tapping a row opens ServiceDetailsActivity
 * with that item, and the header opens an OldManListPopuWindow anchored to it.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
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
import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.ServiceListBean;
import com.renlatia.newapp.MyApplication;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.data.dataService.CommonDataSource;
import com.renlatia.newapp.widget.OldManListPopuWindow;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class ServiceReservationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Charge-type codes: a tab sends one as the chargePropertyId filter, and each returned item's
     * own code is matched against them to choose its price.
     */
    private  static  final String  server = "109401";//服务
    private  static  final String  periodic= "109402"; //定期
    private  static  final String  month = "109403"; //月费
    private  static  final String  other = "109404"; //其他
    private static final String day = "109405"; //日费
    @BindView(R.id.select_ll)
    LinearLayout select_ll;
    @BindView(R.id.select_project1)
    TextView select_project1;
    @BindView(R.id.select_project2)
    TextView select_project2;
    @BindView(R.id.select_project3)
    TextView select_project3;
    @BindView(R.id.select_project4)
    TextView select_project4;
    @BindView(R.id.select_project5)
    TextView select_project5;
    @BindView(R.id.select_project6)
    TextView select_project6;
    @BindView(R.id.bill_lrecyclerview1)
    LRecyclerView myRecyclerView;

    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Every fresh query sets this to 1 and a page that load-more gets moves it on, so 0 only means
     * no page has been requested yet.
     */
    private int pageNumber = 0;
    /**
     * Passed to the query and to refreshComplete.
     */
    private final int pageSize = 10;
    /**
     * Current tab filter; the first tab sets it back to empty, which is also its starting value.
     */
    private  String chargePropertyId = "";
    /**
     * Customer whose services are listed. It is empty until the first selection arrives, then
     * compared with each new selection so the same person does not trigger a reload.
     */
    private  String mCustomerId = "";
    @BindView(R.id.search_tx)
    TextView search_tx;
    @BindView(R.id.bill_list_img)
    ImageView bill_list_img;
    @BindView(R.id.home_bill_list_rl)
    LinearLayout home_bill_list_rl;
   /**
    * Created on the first header tap by setupPopuWindow and kept for later taps.
    */
   private  OldManListPopuWindow mOldManListWindow;
    @BindView(R.id.service_name_et)
    EditText service_name_et;

     /**
      * Set through ARouter autowiring from the /service/common route. Every query goes through it,
      * so it must be set before any reload is triggered.
      */
     @Autowired
     CommonDataSource mCommonDataSource;
    /**
     * Organization of the selected person, sent with every query. It stays null until the observer
     * in onCreate has stored a person, so a tab click or search before then sends null.
     */
    private String orgId;


   /**
    * Search button: starts again at page 1 with the current text of service_name_et and the
    * current tab filter.
    */
   @OnClick(R.id.sousuo_tv)
    void sousuo_tv(){
        pageNumber = 1;
        getServiceList(pageNumber);
    }
  /**
   * Header tap toggles the popup and flips the arrow icon to match.
   */
  @OnClick(R.id.home_bill_list_rl)
  void home_bill_list_rl1(){
        // Height is 30% of the screen, e.g. a 1920 px screen gives 576.
        // The sizes only take effect on the first call, when the popup is created.
        setupPopuWindow(ViewGroup.LayoutParams.MATCH_PARENT,(int)(ScreenUtils.getScreenHeight(MyApplication.getApplication()) * 0.3));
        if(!mOldManListWindow.isShowing()){
            mOldManListWindow.show(this, home_bill_list_rl);
            bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
        }else{
            // Closing here also fires the dismiss listener set in setupPopuWindow, which sets the
            // same down arrow.
            mOldManListWindow.dismiss();
            bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
        }
  }
  @OnClick(R.id.back_ll)
    void back_ll(){
        finish();
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must already be bound by then.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(service_name_et.getWindowToken(), 0);
        intiView();
        select_project1.setOnClickListener(this);
        select_project2.setOnClickListener(this);
        select_project3.setOnClickListener(this);
        select_project4.setOnClickListener(this);
        select_project5.setOnClickListener(this);
        select_project6.setOnClickListener(this);
        // LiveData delivers the current selection once this activity is started, and then every
        // later change. Only a different customer, or the first one seen, resets to page 1 and
        // reloads; picking the same person again only rewrites the name.
        OldmanLivedataManager.getInstance().getSelectedOldMan().observe(this, new Observer<HomeOldManListBean>() {
            @Override
            public void onChanged(HomeOldManListBean homeOldManListBean) {
                search_tx.setText(homeOldManListBean.get姓名());
                if(!homeOldManListBean.getCustomerId().equals(mCustomerId) || TextUtils.isEmpty(mCustomerId)){
                    bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                    // orgId is stored before getServiceList runs, so the query uses the new
                    // person's organization.
                    mCustomerId = homeOldManListBean.getCustomerId();
                    orgId = homeOldManListBean.getOrgId();
                    pageNumber = 1;
                    getServiceList(pageNumber);
                }
            }
        });
        // Shows a known name at once. With no selection yet it asks the manager for its list, and
        // nothing is stored here until the observer receives a person.
        if(OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null){
            HomeOldManListBean homeOldManListBean = OldmanLivedataManager.getInstance().getSelectedOldMan().getValue();
            search_tx.setText(homeOldManListBean.get姓名());
        }else{
            OldmanLivedataManager.getInstance().getOldManList();
        }

    }

    @Override
    public int setLayout() {
        return  R.layout.activity_service_reservation;
    }

    private void intiView() {
        // A one-column grid, laid out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        myRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getApplicationContext());
        // DataAdapter is wrapped so LRecyclerView can add its refresh header and load-more footer
        // around the rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff,android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff,android.R.color.white);
        // Footer texts for loading, everything loaded and network failure, in that order.
        myRecyclerView.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getServiceList(pageNumber);
            }
        });
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page after the last one received. pageNumber only moves on success,
                // so after page 2 a failed request for page 3 leaves it at 2, and the next
                // load-more asks for 3 again.
                getServiceList(pageNumber + 1);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 跳转服务详情
                if(mDataAdapter.getDataList().size() > position){
                    // The size check above ignores positions past the data list; the tapped
                    // ServiceBean is handed to the details screen.
                    ServiceDetailsActivity.startServiceDetailsActivity(ServiceReservationActivity.this,mDataAdapter.getDataList().get(position));
                }
            }
        });
    }

    /**
     * The parameter shadows the field, which is written only when a page arrives. The search text
     * is read at call time, so load-more uses whatever the box holds then, not the text used for
     * the first page.
     */
    private void getServiceList(int pageNumber) {
        mCommonDataSource.getServiceList(orgId,
                chargePropertyId, service_name_et.getText().toString(),
                pageSize, pageNumber).subscribe(new Consumer<ServiceListBean>() {
            @Override
            public void accept(ServiceListBean serviceListBean) throws Throwable {
                  // Page 1 replaces the list, so a new filter, person or search does not append to
                  // old rows.
                  if(pageNumber == 1){
                      mDataAdapter.clear();
                  }
                  ServiceReservationActivity.this.pageNumber = pageNumber;
                List<ServiceListBean.ServiceBean> data = serviceListBean.getList();
                for (int i=0;i<data.size();i++){
                    ServiceListBean.ServiceBean serviceBean = data.get(i);
                   // Chooses the displayed price. Day-fee items take dayPrice, month and periodic
                   // items take monthPrice, and service, other or any unlisted code keep the price
                   // the item arrived with. For example, a day item with dayPrice 30 and
                   // monthPrice 800 shows 30.
                   switch (serviceBean.getChargePropertyId()){
                       case day:
                           serviceBean.setPrice(serviceBean.getDayPrice());
                           break;
                       case month:
                           serviceBean.setPrice(serviceBean.getMonthPrice());
                           break;
                       case periodic:
                           serviceBean.setPrice(serviceBean.getMonthPrice());
                           break;
                   }
                }
                // New rows go after any rows kept from earlier pages.
                mDataAdapter.addAll(data);
                // Ends the header or footer loading state; the error path passes 0. A page shorter
                // than pageSize was the last one.
                myRecyclerView.refreshComplete(pageSize);
                myRecyclerView.setNoMore(data.size() < pageSize);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                 // Failures are only logged; existing rows and pageNumber stay as they were.
                 Log.e(TAG,"getServiceList failed:" + throwable.getMessage());
                 myRecyclerView.refreshComplete(0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any tab click restarts at page 1, even a click on the tab that is already selected.
        pageNumber = 1;
        // Each tab case stores its filter code, paints the clicked tab color_f6f6f6 and paints the
        // other five white.
        switch (v.getId()){
            case R.id.select_project1:
                // The first tab clears the filter.
                chargePropertyId = "";
                select_project2.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.white));
                select_project1.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            case R.id.select_project2:
                chargePropertyId = month;
                select_project1.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.white));
                select_project2.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            case R.id.select_project3:
                chargePropertyId = day;
                select_project1.setBackgroundColor(getResources().getColor(R.color.white));
                select_project2.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            case R.id.select_project4:
                chargePropertyId = server;
                select_project1.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.white));
                select_project2.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            case R.id.select_project5:
                chargePropertyId = periodic;
                select_project1.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.white));
                select_project2.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            case R.id.select_project6:
                chargePropertyId = other;
                select_project1.setBackgroundColor(getResources().getColor(R.color.white));
                select_project3.setBackgroundColor(getResources().getColor(R.color.white));
                select_project4.setBackgroundColor(getResources().getColor(R.color.white));
                select_project2.setBackgroundColor(getResources().getColor(R.color.white));
                select_project5.setBackgroundColor(getResources().getColor(R.color.white));
                select_project6.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                break;
            default:
                break;
        }
        // Reloads on every click, including the default case.
        getServiceList(pageNumber);
    }

    /**
     * Row adapter for the item_bill_list layout: shows each service's name and price and hides the
     * time column.
     */
    public class DataAdapter extends ListBaseAdapter<ServiceListBean.ServiceBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bill_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            ServiceListBean.ServiceBean dataBean = mDataList.get(position);
            LinearLayout view_ll = holder.getView(R.id.view_ll);
            TextView time = holder.getView(R.id.item_one);
            TextView name = holder.getView(R.id.item_two);
            TextView amout = holder.getView(R.id.item_thr);
            // Row backgrounds alternate: even positions are color_fdf2e7 and odd ones are white.
            if(position % 2 ==0){
                view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
            }else{
                view_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            time.setVisibility(View.GONE);
            name.setText(dataBean.getName());
            // Shows either the price set in getServiceList's switch or the one the item arrived
            // with.
            amout.setText(dataBean.getPrice() + "");
        }

        /**
         * Returning the position makes each row its own view type, so RecyclerView only reuses a
         * holder for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Creates the popup once, so both sizes are ignored on later calls. The dismiss listener
     * resets the arrow on every dismissal, whether it comes from the header toggle or from
     * anything else.
     */
    private void setupPopuWindow(int PopuWidth, int PopuHeight) {
        if(mOldManListWindow==null){
            mOldManListWindow = new OldManListPopuWindow(this, PopuWidth,PopuHeight);
            mOldManListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bill_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }

}
