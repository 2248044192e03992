/*
 * Retrofit service for three shared requests: the customer list, sending an SMS code, and a paged
 * expense-item search.
 */
package com.renlatia.newapp.data.api;

import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.ServiceListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

    @GET("family/customer/list")
    Observable<List<HomeOldManListBean>> getOldManList();

    /**
     * Form-encoded POST, so phone and purpose travel in the request body rather than the URL.
     * CommonDataSourceImpl fills phoneByAES with the output of EncryptUtil.EnAES.
     */
    @FormUrlEncoded
    @POST("family/login/sendSms")
    Observable<Object> getCode(@Field("phoneByAES") String phone, @Field("purpose") int purpose);

    /**
     * Paging is left to the caller through pageSize and pageNum. Retrofit drops a null orgId,
     * chargePropertyId or name from the query string instead of sending it.
     */
    @GET("family/expenseItem/list")
    Observable<ServiceListBean> getServiceList(@Query("orgId") String orgId, @Query("chargePropertyId") String chargePropertyId,
                                               @Query("name") String name, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

}
