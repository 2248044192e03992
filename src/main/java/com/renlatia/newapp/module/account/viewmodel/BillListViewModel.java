/*
 * Loads a customer's bills for one year, optionally filtered by status, and holds them in a
 * diff-backed list for the view. getYearBills asks mAccountDataSource for them and puts a year
 * header in front of the result. It then replaces datas with that list and posts either success or
 * the error message to loadStatusSingleLiveEvent.
 */
package com.renlatia.newapp.module.account.viewmodel;

import android.content.Intent;

import androidx.recyclerview.widget.DiffUtil;

import com.base.basemodule.BaseViewModel;
import com.base.basemodule.data.DataStatus;
import com.renlatia.common.bean.YearBillBean;
import com.renlatia.newapp.data.dataService.AccountDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class BillListViewModel extends BaseViewModel {
    /**
     * Package-visible so the router injector in this package can assign it; it must be set before
     * getYearBills runs.
     */
    AccountDataSource mAccountDataSource;


    /**
     * Item identity and content are both judged by equals, so two rows that are not equal are
     * never treated as one row changed in place.
     */
    private DiffObservableList<YearBillBean> datas = new DiffObservableList<>(new DiffUtil.ItemCallback<YearBillBean>() {
        @Override
        public boolean areItemsTheSame(YearBillBean oldItem, YearBillBean newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(YearBillBean oldItem, YearBillBean newItem) {
            return oldItem.equals(newItem);
        }
    });

    public DiffObservableList<YearBillBean> getDatas() {
        return datas;
    }


    /**
     * @param year   账单年度
     * @param customerId 老人id
     * @param status 账单状态，-1 全部
     */
    public void getYearBills(String year, String customerId, int status) {
        mAccountDataSource.getBillInYear(year, customerId, status).subscribe(new Consumer<List<YearBillBean>>() {
            @Override
            public void accept(List<YearBillBean> yearBillBeans) throws Throwable {
                // Every result starts with a header that holds only the year as its bill date.
                // Each call replaces the whole list with this header and the bills returned, so
                // results are never appended.
                List<YearBillBean> datas = new ArrayList<>();
                YearBillBean headerBean = new YearBillBean();
                headerBean.setBilldate(year);
                datas.add(headerBean);
                datas.addAll(yearBillBeans);
                BillListViewModel.this.datas.update(datas);
                // The success value is the same list just applied to datas, header included.
                loadStatusSingleLiveEvent.setValue(DataStatus.success(datas));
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
