/*
 * Retrofit service for a customer's activity photos and videos. Each GET sends customerId as a
 * query parameter and yields the parsed list through an RxJava Observable.
 */
package com.renlatia.newapp.data.api;

import com.renlatia.common.bean.PhotoBean;
import com.renlatia.common.bean.VideoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityApi {

    @GET("family/activity/photo")
    Observable<List<PhotoBean>> getActivityPhotoList(@Query("customerId") String customerId);

    @GET("family/activity/video")
    Observable<List<VideoBean>> getActivityVideoList(@Query("customerId") String customerId);

}
