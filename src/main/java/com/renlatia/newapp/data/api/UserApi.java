/*
 * Retrofit service for payments: listing and binding bank cards, creating payment orders, and
 * reading unpaid and yearly bills. Form-encoded POSTs put their fields in the request body, and
 * GETs use the query string. AccountDataSourceImpl calls each method and moves the work off the
 * main thread.
 */
package com.renlatia.newapp.data.api;

import com.renlatia.common.bean.BankBean;
import com.renlatia.common.bean.BillListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.common.bean.YearBillBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * POST with no body fields or query parameters; the request carries no argument naming the
     * user.
     */
    @POST("family/expense/bankCard/list")
    Observable<List<BankBean>> getBankCardOfMine();

    @FormUrlEncoded
    @POST("family/expense/bankCard/binding")
    Observable<Object> bindBankCard(@Field("bankCardNumber") String bankCardNumber, @Field("code") String code,
                                      @Field("phone") String phone, @Field("name") String name);

    /**
     * orderAmount is a double, so Retrofit writes it with its string form. For example, 12.5 is
     * sent as "12.5" and 100 as "100.0".
     */
    @FormUrlEncoded
    @POST("family/expense/bankCard/payRequest")
    Observable<OrderBean> addPayOrder(@Field("orderNo") String orderNo, @Field("orderAmount") double orderAmount);

    @FormUrlEncoded
    @POST("family/expense/bankCard/payAllRequest")
    Observable<OrderBean> addPayOrderOfYear(@Field("orderNo") String orderNo, @Field("orderAmount") double orderAmount);

    /**
     * status is a String here. AccountDataSourceImpl builds it from an int and sends an empty
     * string for negatives.
     */
    @FormUrlEncoded
    @POST("family/expense/yearBillList")
    Observable<List<YearBillBean>> getBillInYear(@Field("year") String year, @Field("customerId") String customerId, @Field("status") String status);

    @GET("family/expense/noPayList")
    Observable<BillListBean> getBills(@Query("customerId") String customerId);

}
