/*
 * Implements CommonDataSource over CommonApi, forwarding arguments as they are except the phone
 * number in getCode, which is encrypted first. Each Observable sends its request on subscription,
 * on the IO scheduler, and emits on the Android main thread.
 */
package com.renlatia.newapp.data.dataService.serviceImpl;

import android.content.Context;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.common.bean.ServiceListBean;
import com.renlatia.newapp.data.api.CommonApi;
import com.renlatia.newapp.data.dataService.CommonDataSource;
import com.renlatia.newapp.utils.EncryptUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CommonDataSourceImpl extends BaseRemoteDataSource implements CommonDataSource {

    @Override
    public Observable<List<HomeOldManListBean>> getOldManList() {
        return retrofit.create(CommonApi.class)
                .getOldManList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> getCode(String phone, int purpose) {
        // Starts out empty so the request below still has a value if encryption throws.
        String phoneByAES = "";
        try {
            // Encryption runs immediately when getCode is called, not at subscription.
            // Resubscribing to the returned Observable reuses the same encrypted value.
            phoneByAES = EncryptUtil.EnAES(phone);
        } catch (Exception e) {
            // The exception is only printed and is not passed into the Observable. Subscribers see
            // no error, and the request goes out with the field still empty.
            e.printStackTrace();
        }
        return retrofit.create(CommonApi.class)
                .getCode(phoneByAES, purpose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ServiceListBean> getServiceList(String orgId, String chargePropertyId, String name, int pageSize, int pageNum) {
        return retrofit.create(CommonApi.class)
                .getServiceList(orgId, chargePropertyId, name, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void init(Context context) {

    }
}
