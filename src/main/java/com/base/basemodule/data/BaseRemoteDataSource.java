/*
 * Supplies remote data sources with Retrofit: the constructor builds a fresh Dagger component and
 * injects the protected retrofit field, ready for subclasses after construction.
 */
package com.base.basemodule.data;

import com.base.basemodule.di.component.DaggerBaseRemoteDataSourceComponent;
import com.base.basemodule.di.modules.RetrofitModule;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class BaseRemoteDataSource {

    @Inject
    protected Retrofit retrofit;


    public BaseRemoteDataSource() {
        DaggerBaseRemoteDataSourceComponent.builder()
                .retrofitModule(new RetrofitModule())
                .build()
                .inject(this);
    }

}
