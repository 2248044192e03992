/*
 * Implements AccountDataSource by building a UserApi proxy from the inherited retrofit field on
 * every call and forwarding the arguments. Each returned Observable is cold: the request is made
 * only on subscription, runs on the IO scheduler, and delivers its result or error on the Android
 * main thread. Only getBillInYear changes an argument before sending it.
 */
package com.renlatia.newapp.data.dataService.serviceImpl;

import android.content.Context;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.renlatia.common.bean.BankBean;
import com.renlatia.common.bean.BillListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.common.bean.YearBillBean;
import com.renlatia.newapp.data.api.UserApi;
import com.renlatia.newapp.data.dataService.AccountDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AccountDataSourceImpl extends BaseRemoteDataSource implements AccountDataSource {

    @Override
    public Observable<List<BankBean>> getBankCardOfMine() {
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread. observeOn moves
        // emissions back so subscribers can touch views directly.
        return retrofit.create(UserApi.class)
                .getBankCardOfMine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> bindBankCard(String bankCardNumber, String code, String phone, String name) {
        return retrofit.create(UserApi.class)
                .bindBankCard(bankCardNumber, code, phone, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OrderBean> addPayOrder(String orderNo, double orderAmount) {
        return retrofit.create(UserApi.class)
                .addPayOrder(orderNo, orderAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<YearBillBean>> getBillInYear(String year, String customerId, int status) {
        // The int status becomes the form field. A value of 0 or above is sent as its decimal
        // string, so 2 becomes "2", while any negative value such as -1 is sent as an empty
        // string. Passing a negative number is therefore the way to send an empty status.
        return retrofit.create(UserApi.class)
                .getBillInYear(year, customerId, status >= 0 ? String.valueOf(status) : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BillListBean> getBills(String customerId) {
        return retrofit.create(UserApi.class)
                .getBills(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OrderBean> addPayOrderOfYear(String orderNo, double orderAmount) {
        // Differs from addPayOrder only in the endpoint it posts to.
        return retrofit.create(UserApi.class)
                .addPayOrderOfYear(orderNo, orderAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ARouter calls init when it creates this provider. Nothing here needs setup, since the
     * retrofit field is inherited from BaseRemoteDataSource.
     */
    @Override
    public void init(Context context) {

    }
}
