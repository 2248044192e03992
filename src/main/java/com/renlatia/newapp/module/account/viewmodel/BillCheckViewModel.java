/*
 * Loads a customer's yearly bills and flattens them into one list of month headers, each followed
 * by that month's bills, so the view can collapse and expand a month. getBills fills mBillsSum,
 * the diff list, and billsOfMonth, which addBillsOfMonth reads back from. clearBillsOfMonth and
 * addBillsOfMonth only rebuild the list already shown, so they rely on getBills having succeeded.
 * addOrder places a payment order for the sum last loaded. Results and errors of both requests are
 * posted to loadStatusSingleLiveEvent.
 */
package com.renlatia.newapp.module.account.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableDouble;
import androidx.recyclerview.widget.DiffUtil;

import com.base.basemodule.BaseViewModel;
import com.base.basemodule.data.DataStatus;
import com.renlatia.common.bean.BillBean;
import com.renlatia.common.bean.BillListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.newapp.data.dataService.AccountDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class BillCheckViewModel extends BaseViewModel {

    /**
     * Must be assigned before any request; the router injector in this package sets it.
     */
    public AccountDataSource mAccountDataSource;

    public ObservableDouble mBillsSum = new ObservableDouble(0D);

    /**
     * Keyed by the month part of each date alone; it holds the bills that clearBillsOfMonth takes
     * out of view so addBillsOfMonth can put them back.
     */
    private Map<String, List<BillBean>> billsOfMonth = new HashMap<>();

    private DiffObservableList<BillBean> diffObservableList = new DiffObservableList<>(new DiffUtil.ItemCallback<BillBean>() {
        @Override
        public boolean areItemsTheSame(BillBean oldItem, BillBean newItem) {
            // Rows count as the same item when their bill numbers match; other field changes then
            // appear as a content change of that row, judged by equals.
            return oldItem.getBillNo().equals(newItem.getBillNo());
        }

        @Override
        public boolean areContentsTheSame(BillBean oldItem, BillBean newItem) {
            return oldItem.equals(newItem);
        }
    });

    public DiffObservableList<BillBean> getDiffObservableList() {
        return diffObservableList;
    }


    /**
     * 获取年账单
     *
     * @param customerId
     */
    public void getBills(String customerId) {

        mAccountDataSource.getBills(customerId).subscribe(new Consumer<BillListBean>() {
            @Override
            public void accept(BillListBean billListBean) throws Throwable {
                mBillsSum.set(billListBean.getSum());
                List<BillBean> datas = setupData(billListBean.getList());
                // update compares the new list with the shown one, so only the rows that differ
                // are reported as changed.
                diffObservableList.update(datas);
                loadStatusSingleLiveEvent.setValue(DataStatus.success(datas));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                loadStatusSingleLiveEvent.setValue(DataStatus.error(throwable.getMessage()));
            }
        });

    }

    private List<BillBean> setupData(List<BillListBean.ListBean> listBeans) {
        List<BillBean> billsOfMonthList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            try {
                // The first '-' part becomes the header's year and the second its month; a date
                // with no '-' throws on s[1], and the catch skips that whole entry.
                String[] s = listBeans.get(i).getDate().split("-");

                BillBean headerBean = new BillBean();
                headerBean.setYear(s[0]);
                headerBean.setMonth(s[1]);

                List<BillBean> billsOfSingleMonth = listBeans.get(i).getData();
                for (int j = 0; j < billsOfSingleMonth.size(); j++) {
                    // Indexes restart at 0 in each month, so a month with three bills numbers them
                    // 0, 1, 2.
                    billsOfSingleMonth.get(j).setIndex(j);
                }
                // Header and stored bills are added only after the bills are read, so a skipped
                // entry (e.g. one without a bill list) leaves neither behind.
                billsOfMonthList.add(headerBean);
                // Entries sharing a month replace each other here, and the last one is kept.
                billsOfMonth.put(s[1], billsOfSingleMonth);
                billsOfMonthList.addAll(billsOfSingleMonth);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return billsOfMonthList;
    }

    /**
     * 取消列表中的月账单
     *
     * @param month
     */
    public void clearBillsOfMonth(String month) {
        // A header is found when its month matches. Later items with an empty month (null or "")
        // are dropped until an item with a month appears. For [header 05, bill, bill, header 06,
        // bill] with empty-month bills, clearing "05" keeps header 05, drops both bills, and keeps
        // header 06 and its bill.
        Iterator<BillBean> iterator = diffObservableList.iterator();
        List<BillBean> outputList = new ArrayList<>();
        boolean remove = false;
        while (iterator.hasNext()) {
            BillBean next = iterator.next();
            if (next.getMonth().equals(month)) {
                remove = true;
                outputList.add(next);
            } else if (!remove || !TextUtils.isEmpty(next.getMonth())) {
                // keep every item except the bills directly following the collapsed month header
                remove = false;
                outputList.add(next);
            }
        }
        diffObservableList.update(outputList);
    }

    /**
     * 添加月账单
     *
     * @param month
     */
    public void addBillsOfMonth(String month) {

        Iterator<BillBean> iterator = diffObservableList.iterator();
        List<BillBean> outputList = new ArrayList<>();
        while (iterator.hasNext()) {
            BillBean next = iterator.next();
            if (next.getMonth().equals(month)) {
                outputList.add(next);
                // The stored bills go in after each item whose month matches. If they are already
                // showing, they are inserted a second time, so this call pairs with an earlier
                // clearBillsOfMonth for the same month.
                outputList.addAll(billsOfMonth.get(month));
                continue;
            }
            outputList.add(next);

        }
        diffObservableList.update(outputList);
    }

    public void addOrder(String customerId) {
        // The order amount is whatever mBillsSum holds now, which is 0 until a getBills call has
        // succeeded.
        mAccountDataSource.addPayOrderOfYear(customerId, mBillsSum.get())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Throwable {
                        // Both requests post to the same event, so an observer of it receives
                        // either a bill list or an order.
                        loadStatusSingleLiveEvent.setValue(DataStatus.success(orderBean));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        loadStatusSingleLiveEvent.setValue(DataStatus.error(throwable.getMessage()));
                    }
                });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
