/*
 * Retrofit service for a customer's health data: today's monitoring summary, the record types, and
 * filtered health records. For nurse, rehabilitation and medicine records it offers a today list
 * plus a paged list over a time range. Every method is a GET whose arguments become query
 * parameters and whose response arrives through an RxJava Observable. HealthDataSourceImpl wraps
 * each method one-to-one.
 */
package com.renlatia.newapp.data.api;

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

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HealthApi {

    // 获取今日的健康监测
    @GET("family/health/listGroup")
    Observable<HealthBean> getHealthRecordInToday(@Query("code") String code);

    /**
     * Takes no parameters, so the same request is sent whatever customer is being viewed.
     */
    @GET("family/health/listByTyps")
    Observable<HealthRecordTypeBean> getHealthRecordTypes();

    /**
     * beginTime and endTime are passed through as unparsed strings, so their format must match
     * what the server expects. Results are paged by pageSize and pageNum.
     */
    @GET("family/health/listNewList")
    Observable<HealthRecordBean> getHealthRecord(@Query("code") String code, @Query("itemType") String itemType,
                                                 @Query("beginTime") String beginTime, @Query("endTime") String endTime,
                                                 @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * The three today endpoints return a bare list. Their all counterparts return a wrapper bean
     * instead.
     */
    @GET("family/nurse/list/today")
    Observable<List<NurseRecordsBean>> getNurseRecordToday(@Query("customerId") String customerId);

    /**
     * Paged nurse records for one customer between beginTime and endTime.
     */
    @GET("family/nurse/list/all")
    Observable<NurseRecordsListBean> getNurseRecordList(@Query("customerId") String customerId, @Query("beginTime") String beginTime,
                                               @Query("endTime") String endTime, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("family/rehabilitation/list/today")
    Observable<List<RecoveryRecordBean>> getRecoveryRecordToday(@Query("customerId") String customerId);

    @GET("family/rehabilitation/list/all")
    Observable<RecoveryRecordsListBean> getRecoveryRecordList(@Query("customerId") String customerId, @Query("beginTime") String beginTime,
                                                           @Query("endTime") String endTime, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("family/medicine/list/today")
    Observable<List<MedicationBean>> getMedicationRecordToday(@Query("customerId") String customerId);

    @GET("family/medicine/list/all")
    Observable<MedicationListBean> getMedicationRecordList(@Query("customerId") String customerId, @Query("beginTime") String beginTime,
                                                              @Query("endTime") String endTime, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

}
