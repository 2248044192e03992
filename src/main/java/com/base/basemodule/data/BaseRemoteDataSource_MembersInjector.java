/*
 * Sets the retrofit field of a BaseRemoteDataSource from a Dagger provider. injectMembers asks the
 * provider for a Retrofit on every call and passes it to the static injectRetrofit, which
 * components also call directly; the assignment relies on the field's protected, same-package
 * access.
 */
package com.base.basemodule.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseRemoteDataSource_MembersInjector implements MembersInjector<BaseRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public BaseRemoteDataSource_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BaseRemoteDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new BaseRemoteDataSource_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(BaseRemoteDataSource instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(BaseRemoteDataSource instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
