/*
 * Implements ActivityDataSource by creating an ActivityApi proxy from the inherited retrofit field
 * on each call and forwarding customerId unchanged. The returned Observables issue the request
 * only when subscribed, perform it on the IO scheduler, and emit on the Android main thread.
 */
package com.renlatia.newapp.data.dataService.serviceImpl;

import android.content.Context;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.renlatia.common.bean.PhotoBean;
import com.renlatia.common.bean.VideoBean;
import com.renlatia.newapp.data.api.ActivityApi;
import com.renlatia.newapp.data.dataService.ActivityDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ActivityDataSourceImpl extends BaseRemoteDataSource implements ActivityDataSource {

    @Override
    public Observable<List<PhotoBean>> getActivityPhotoList(String customerId) {
        // A fresh proxy is created on every call and nothing is kept in fields, so the class holds
        // no state of its own.
        return retrofit.create(ActivityApi.class)
                .getActivityPhotoList(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<VideoBean>> getActivityVideoList(String customerId) {
        return retrofit.create(ActivityApi.class)
                .getActivityVideoList(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void init(Context context) {

    }
}
