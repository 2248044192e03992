/*
 * ARouter provider contract for health, nurse, rehabilitation and medicine records, with the same
 * methods and parameter order as HealthApi. HealthDataSourceImpl forwards each call unchanged, so
 * an argument swapped at the call site reaches the server swapped.
 */
package com.renlatia.newapp.data.dataService;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renlatia.common.bean.HealthBean;
import com.renlatia.common.bean.HealthRecordBean;
import com.renlatia.common.bean.HealthRecordTypeBean;
import com.renlatia.common.bean.MedicationBean;
import com.renlatia.common.bean.MedicationListBean;
import com.renlatia.common.bean.NurseRecordsBean;
import com.renlatia.common.bean.NurseRecordsListBean;
import com.renlatia.common.bean.RecoveryRecordBean;
import com.renlatia.common.bean.RecoveryRecordsListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface HealthDataSource extends IProvider {

    Observable<HealthBean> getHealthRecordInToday(String code);

    Observable<HealthRecordTypeBean> getHealthRecordTypes();

    /**
     * Parameter order matches HealthApi.getHealthRecord. Both time strings and the page values are
     * forwarded untouched.
     */
    Observable<HealthRecordBean> getHealthRecord(String code, String itemType, String beginTime, String endTime, int pageSize, int pageNum);

    Observable<List<NurseRecordsBean>> getNurseRecordToday(String customerId);

    /**
     * The nurse, rehabilitation and medicine list methods share one shape: the customer, then the
     * time range, then pageSize before pageNum.
     */
    Observable<NurseRecordsListBean> getNurseRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum);

    Observable<List<RecoveryRecordBean>> getRecoveryRecordToday(String customerId);

    Observable<RecoveryRecordsListBean> getRecoveryRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum);

    Observable<List<MedicationBean>> getMedicationRecordToday(String customerId);

    Observable<MedicationListBean> getMedicationRecordList(String customerId, String beginTime, String endTime, int pageSize, int pageNum);

}
