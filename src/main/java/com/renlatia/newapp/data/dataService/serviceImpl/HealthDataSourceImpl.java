/*
 * Implements HealthDataSource by forwarding each call, with identical arguments, to a HealthApi
 * proxy made from the inherited retrofit field. Every method returns a cold Observable: nothing is
 * sent until subscription, the request runs on the IO scheduler, and results or errors arrive on
 * the Android main thread. The class keeps no state, so its methods can be called in any order.
 */
package com.renlatia.newapp.data.dataService.serviceImpl;

import android.content.Context;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.renlatia.common.bean.HealthBean;
import com.renlatia.common.bean.HealthRecordBean;
import com.renlatia.common.bean.HealthRecordTypeBean;
import com.renlatia.common.bean.MedicationBean;
import com.renlatia.common.bean.MedicationListBean;
import com.renlatia.common.bean.NurseRecordsBean;
import com.renlatia.common.bean.NurseRecordsListBean;
import com.renlatia.common.bean.RecoveryRecordBean;
import com.renlatia.common.bean.RecoveryRecordsListBean;
import com.renlatia.newapp.data.api.HealthApi;
import com.renlatia.newapp.data.dataService.HealthDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HealthDataSourceImpl extends BaseRemoteDataSource implements HealthDataSource {

    @Override
    public Observable<HealthBean> getHealthRecordInToday(String code) {
        // A new HealthApi proxy is built per call rather than kept in a field.
        return retrofit.create(HealthApi.class)
                .getHealthRecordInToday(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HealthRecordTypeBean> getHealthRecordTypes() {
        // No arguments are involved; the same request is issued on every call.
        return retrofit.create(HealthApi.class)
                .getHealthRecordTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HealthRecordBean> getHealthRecord(String code, String itemType, String beginTime, String endTime, int pageSize, int pageNum) {
        // The order must match HealthApi.getHealthRecord exactly, because the first four
        // parameters are all Strings. Swapping beginTime and endTime would still compile and would
        // send a reversed range.
        return retrofit.create(HealthApi.class)
                .getHealthRecord(code, itemType, beginTime, endTime, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NurseRecordsBean>> getNurseRecordToday(String customerId) {
        // The today methods for nurse, rehabilitation and medicine records take only customerId
        // and return plain lists.
        return retrofit.create(HealthApi.class)
                .getNurseRecordToday(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NurseRecordsListBean> getNurseRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum) {
        // pageSize precedes pageNum, and the compiler cannot catch a swap of the two ints. For
        // example, a caller wanting page 1 of 20 who passes (1, 20) asks for page 20 with size 1.
        return retrofit.create(HealthApi.class)
                .getNurseRecordList(customerId, beginTime, endTime, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RecoveryRecordBean>> getRecoveryRecordToday(String customerId) {
        return retrofit.create(HealthApi.class)
                .getRecoveryRecordToday(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RecoveryRecordsListBean> getRecoveryRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum) {
        // Same forwarding as getNurseRecordList, against the rehabilitation endpoint.
        return retrofit.create(HealthApi.class)
                .getRecoveryRecordList(customerId, beginTime, endTime, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MedicationBean>> getMedicationRecordToday(String customerId) {
        // Today's medicine records for one customer, forwarded unchanged.
        return retrofit.create(HealthApi.class)
                .getMedicationRecordToday(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MedicationListBean> getMedicationRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum) {
        // Paged medicine records with the same time-range and paging order as the other list
        // methods.
        return retrofit.create(HealthApi.class)
                .getMedicationRecordList(customerId, beginTime, endTime, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Left empty: ARouter calls it when creating the provider, and this class needs no Context.
     */
    @Override
    public void init(Context context) {

    }
}
