/*
 * ARouter provider contract for the customer list, SMS code sending and the paged expense-item
 * search. CommonDataSourceImpl implements it and encrypts the phone number inside getCode, so
 * callers pass the number in plain form.
 */
package com.renlatia.newapp.data.dataService;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.ServiceListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface CommonDataSource extends IProvider {

    Observable<List<HomeOldManListBean>> getOldManList();

    Observable<Object> getCode(String phone, int type);

    Observable<ServiceListBean> getServiceList(@Query("orgId") String orgId, @Query("chargePropertyId") String chargePropertyId,
                                               @Query("name") String name, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

}
