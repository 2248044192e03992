/*
 * ARouter provider contract for a customer's activity photos and videos, implemented by
 * ActivityDataSourceImpl on top of ActivityApi.
 */
package com.renlatia.newapp.data.dataService;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renlatia.common.bean.PhotoBean;
import com.renlatia.common.bean.VideoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ActivityDataSource extends IProvider {

    Observable<List<PhotoBean>> getActivityPhotoList(String customerId);

    Observable<List<VideoBean>> getActivityVideoList(String customerId);

}
