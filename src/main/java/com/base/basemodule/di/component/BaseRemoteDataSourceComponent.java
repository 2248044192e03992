/*
 * Dagger component, singleton-scoped and built on RetrofitModule, that injects dependencies into a
 * BaseRemoteDataSource through inject.
 */
package com.base.basemodule.di.component;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.base.basemodule.di.modules.RetrofitModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = RetrofitModule.class)
public interface BaseRemoteDataSourceComponent {
    void inject(BaseRemoteDataSource baseRemoteDataSource);
}
