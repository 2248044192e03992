/*
 * Shows a paged, pull-to-refresh list of health records filtered by a code, a record type and a
 * collection date range. ButterKnife binds the views in onCreateView, and the injected
 * healthDataSource serves both the record pages and the type list that fills a popup built on
 * first use. Every filter change, refresh and load-more goes through loadData, which shares the
 * page, code, itemType and date fields with those callers and either replaces or appends rows in
 * DataAdapter. healthDataSource must be injected before the first load or classification tap.
 */
package com.renlatia.child.fragment.health;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.child.utils.DateUtil;
import com.renlatia.child.utils.ScreenUtils;
import com.renlatia.common.bean.HealthRecordBean;
import com.renlatia.common.bean.HealthRecordTypeBean;
import com.renlatia.common.bean.HealthRecordsListBean;
import com.renlatia.common.interFace.OnHealthTypeClickListener;
import com.renlatia.newapp.BR;
import com.renlatia.newapp.data.dataService.HealthDataSource;
import com.renlatia.newapp.databinding.PopuHealthTypeListBinding;

import io.reactivex.rxjava3.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

/**
 * 健康记录
 */
public class HealthRecordsFragement extends BaseFragment {

    /**
     * Bound in onCreateView by ButterKnife. health_list_img shows an up arrow while the type popup
     * is open and a down arrow after it closes, and search_tx shows the chosen type's name.
     */
    @BindView(R.id.health_list_img)
    ImageView health_list_img;
    @BindView(R.id.search_tx)
    TextView search_tx;
    @BindView(R.id.health_records_lrecyclerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.health_collect_start)
    TextView health_collect_start;
    @BindView(R.id.health_collect_end)
    TextView health_collect_end;

    /**
     * DataAdapter holds the rows, and LRecyclerViewAdapter wraps it so the list can show its
     * refresh header and load-more footer; intiView creates both.
     */
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * One-based page of the next request. Refresh, a type pick, a date range and a new code all
     * set it back to 1, and load-more raises it.
     */
    private int page = 1;
    private final int PAGESIZE = 15;
    /**
     * Type filter sent with every request, starting at "1"; tapping a popup row replaces it with
     * that row's item type as text.
     */
    private String itemType = "1";
    /**
     * Last code given to loadData, which compares against it to decide whether to restart at page
     * 1.
     */
    private String code = "";

    /**
     * Set by the ARouter injector, which builds this route and casts the result.
     */
    @Autowired(name = "/service/health")
    HealthDataSource healthDataSource;

    /**
     * Looked up by hand in onCreateView rather than bound by ButterKnife; the popup drops down
     * under it.
     */
    LinearLayout classification_ll;
    /**
     * Stays null until the first non-empty type list arrives. The click handler reaches for it
     * only when the type list has rows, and rows appear only after setupPopuWindow has run, so it
     * is not null there.
     */
    PopupWindow mTypesPopupWindow;

    /**
     * Backing list of the popup rows. update() diffs the new list against the old one: rows match
     * when their ids compare equal with ==, and a row is redrawn when equals reports a change.
     */
    DiffObservableList<HealthRecordTypeBean.DataBean.TypeBean> typeBeanDiffObservableList = new DiffObservableList<>(new DiffUtil.ItemCallback<HealthRecordTypeBean.DataBean.TypeBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull HealthRecordTypeBean.DataBean.TypeBean oldItem, @NonNull HealthRecordTypeBean.DataBean.TypeBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull HealthRecordTypeBean.DataBean.TypeBean oldItem, @NonNull HealthRecordTypeBean.DataBean.TypeBean newItem) {
            return oldItem.equals(newItem);
        }
    });
    /**
     * Passed to each popup row. A tap restarts at page 1, shows the type name, sets itemType and
     * reloads with the current code, then closes the popup; the popup's dismiss listener turns the
     * arrow back down.
     */
    private OnHealthTypeClickListener mOnHealthTypeClickListener = new OnHealthTypeClickListener() {
        @Override
        public void onTypeClick(HealthRecordTypeBean.DataBean.TypeBean item) {
            page = 1;
            search_tx.setText(item.getItemName());
            itemType = String.valueOf(item.getItemType());
            loadData(code);
            if (mTypesPopupWindow != null) {
                mTypesPopupWindow.dismiss();
            }
        }
    };
    /**
     * Each type row inflates list_item_popu_health_type with the item as BR.bean and the click
     * listener as BR.listener. This field must stay below mOnHealthTypeClickListener, because
     * field initialisers run in order and bindExtra would otherwise receive null.
     */
    private ItemBinding<HealthRecordTypeBean.DataBean.TypeBean> typeBinding = ItemBinding.<HealthRecordTypeBean.DataBean.TypeBean>of(BR.bean, R.layout.list_item_popu_health_type)
            .bindExtra(BR.listener, mOnHealthTypeClickListener);


    /**
     * Null until a full start and end pair is saved, and sent as it stands with each request.
     */
    private String collectStart;
    private String collectEnd;

    @OnClick(R.id.health_btn_select_ymd)
    void health_btn_select_ymd() {
        // The end picker opens only after a start date is saved. The start is stored only once
        // the end is saved too, so a cancelled end picker leaves the range and its labels as
        // they were.
        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置采集开始时间",
                System.currentTimeMillis() + 10000, 1, 0,
                new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String selectDate) {
                        // Held in a final local so the inner listener can read it while
                        // collectStart still holds the previous value.
                        final String start = selectDate;
                        DialogUIUtils.showDatePick(getActivity(), Gravity.CENTER, "设置采集结束时间",
                                System.currentTimeMillis() + 10000, 1, 0,
                                new DialogUIDateTimeSaveListener() {
                                    @Override
                                    public void onSaveSelectedDate(int tag, String selectDate) {
                                        collectStart = start;
                                        collectEnd = selectDate;
                                        health_collect_start.setText("开始：" + collectStart);
                                        health_collect_end.setText("结束：" + collectEnd);
                                        // A new range restarts at page 1, so the reply replaces
                                        // the rows instead of being appended.
                                        page = 1;
                                        loadData(code);
                                    }
                                }).show();
                    }
                }).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        // ButterKnife.bind fills the @BindView fields, which intiView uses straight away; binding
        // later would leave myRecyclerView null there.
        ButterKnife.bind(this, view);

        classification_ll = view.findViewById(R.id.health_classification_ll);
        classification_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty type list means no fetch has returned rows yet, including after a
                // failure or an empty reply, so the tap fetches again. Otherwise the tap toggles
                // the existing popup.
                if (typeBeanDiffObservableList.size() == 0) {
                    healthDataSource.getHealthRecordTypes().subscribe(new Consumer<HealthRecordTypeBean>() {
                        @Override
                        public void accept(HealthRecordTypeBean healthRecordTypeBean) throws Throwable {
                            // The popup is created before the list update and showAsDropDown,
                            // which both need it; setupPopuWindow creates it only once.
                            health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
                            setupPopuWindow();
                            typeBeanDiffObservableList.update(healthRecordTypeBean.getData().getList());
                            mTypesPopupWindow.showAsDropDown(classification_ll);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // A failed fetch only logs. The list stays empty, so the next tap
                            // retries.
                            Log.e(TAG, "getHealthRecordTypes  failed:" + throwable.getMessage());
                        }
                    });
                } else {
                    if (mTypesPopupWindow.isShowing()) {
                        mTypesPopupWindow.dismiss();
                    } else {
                        health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_up));
                        mTypesPopupWindow.showAsDropDown(classification_ll);
                    }
                }
            }
        });

        intiView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs the visibility change after the base handling and starts no load.
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "isVisibleToUser :" + isVisibleToUser);
    }


    private void intiView() {
        // A one-column grid, which lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        mDataAdapter = new DataAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Sets the header and footer colours, and the footer texts for the loading, all-loaded and
        // network-error states.
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1 again. loadData clears the rows only when that page
                // arrives, so the old rows stay on screen until then.
                page = 1;
                loadData(code);
            }
        });

        myRecyclerView.setLoadMoreEnabled(true);

        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number rises before the request; loadData rolls it back if the request
                // fails, so the next load-more asks for the same page.
                page++;
                loadData(code);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mDataAdapter.getDataList().size();
            }
        });
    }

    /**
     * Stores code so refresh, load-more, type and date changes reload with the same code. It stays
     * empty until a caller supplies one; another code starts again at page 1.
     */
    public void loadData(String code) {
        // Example: at page 3 with code "A", loadData("B") restarts at page 1, while loadData("A")
        // keeps page 3 so load-more continues.
        if (!this.code.equals(code)) page = 1;
        this.code = code;
        // Both callbacks use the page that was asked for, even if page changes before the reply.
        // Example: load-more raises page 2 to 3, and if that request fails, page goes back to 2. A
        // failed page-1 request leaves page at 0, so the next load-more asks for page 1 again and
        // replaces the rows.
        final int pageNum = page;
        healthDataSource.getHealthRecord(code, itemType, collectStart, collectEnd, PAGESIZE, pageNum).subscribe(new Consumer<HealthRecordBean>() {
            @Override
            public void accept(HealthRecordBean healthRecordBean) throws Throwable {
                // Page 1 of this request replaces the rows; every later page is appended.
                if (pageNum == 1) {
                    mDataAdapter.clear();
                }
                mDataAdapter.addAll(healthRecordBean.getData().getList());
                // Reports a full page size to the list on success and 0 on failure, ending the
                // refresh or load-more state; a page shorter than PAGESIZE was the last one.
                myRecyclerView.refreshComplete(PAGESIZE);
                // Example with PAGESIZE 15: a reply of 15 rows keeps load-more on, while 7 rows or
                // an empty reply marks the list as complete. A full last page leaves load-more on
                // until the next request returns fewer rows.
                myRecyclerView.setNoMore(healthRecordBean.getData().getList().size() < PAGESIZE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Log.e(TAG, "getHealthRecord failed:" + throwable.getMessage());
                page = pageNum - 1;
                myRecyclerView.refreshComplete(0);
            }
        });
    }

    private void setupPopuWindow() {
        if (mTypesPopupWindow == null) {
            // Built only once, full width and 30 percent of the screen height truncated to whole
            // pixels; a 2000-pixel screen, for example, gives 600.
            mTypesPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.3));
            // The content is data-bound to typeBinding and the shared diff list, so later updates
            // to that list show in the popup without rebuilding it.
            PopuHealthTypeListBinding popuHealthTypeListBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.popu_health_type_list, null, false);
            popuHealthTypeListBinding.setBinding(typeBinding);
            popuHealthTypeListBinding.setDatas(typeBeanDiffObservableList);
            mTypesPopupWindow.setContentView(popuHealthTypeListBinding.getRoot());
            // Outside-touchable and focusable, so a tap outside it or the back key closes it.
            mTypesPopupWindow.setOutsideTouchable(true);
            mTypesPopupWindow.setFocusable(true);
            // Runs on every close, whether from a row tap, an outside tap or the toggle, so the
            // arrow always turns back down.
            mTypesPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    health_list_img.setImageDrawable(getResources().getDrawable(R.mipmap.home_triangle_down));
                }
            });
        }
    }


    @Override
    public int setLayout() {
        // The layout that onCreateView inflates.
        return R.layout.fragment_health_records;
    }


    /**
     * Row adapter over ListBaseAdapter's mDataList. loadData fills it through clear and addAll,
     * and each row shows the value, time, type name and user name.
     */
    public class DataAdapter extends ListBaseAdapter<HealthRecordsListBean> {


        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_health_records;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            HealthRecordsListBean item = mDataList.get(position);
            LinearLayout ll_backgound = holder.getView(R.id.view_ll);

            TextView item_health_records_values = holder.getView(R.id.item_health_records_values);
            TextView item_health_records_time = holder.getView(R.id.item_health_records_time);
            TextView item_health_records_class = holder.getView(R.id.item_health_records_class);
            TextView item_health_records_name = holder.getView(R.id.item_health_records_name);

            // Alternating background: even positions (0, 2, 4) use color_fdf2e7 and odd ones
            // white.
            if (position % 2 == 0) {
                ll_backgound.setBackgroundColor(mContext.getResources().getColor(R.color.color_fdf2e7));
            } else {
                ll_backgound.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            item_health_records_values.setText(item.getValue());
            // createTime is turned into text before DateUtil formats it, with null as the second
            // argument.
            item_health_records_time.setText(DateUtil.timeStamp2Date(String.valueOf(item.getCreateTime() ), null));
            item_health_records_class.setText(item.getItemName());
            item_health_records_name.setText(item.getUserName());

        }


        //每个位置返回独立的视图类型
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
