/*
 * Implements the component. Builder supplies a RetrofitModule, initialize wraps the module's
 * Retrofit factory in a caching provider, and inject writes that Retrofit into a data source's
 * field. Because the cache lives in the component instance, every data source injected by one
 * component shares one Retrofit, while separate components each build their own.
 */
package com.base.basemodule.di.component;

import com.base.basemodule.data.BaseRemoteDataSource;
import com.base.basemodule.data.BaseRemoteDataSource_MembersInjector;
import com.base.basemodule.di.modules.RetrofitModule;
import com.base.basemodule.di.modules.RetrofitModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBaseRemoteDataSourceComponent implements BaseRemoteDataSourceComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerBaseRemoteDataSourceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseRemoteDataSourceComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider calls the factory at most once and returns the same Retrofit after
    // that, even across threads.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule));
  }

  @Override
  public void inject(BaseRemoteDataSource baseRemoteDataSource) {
    injectBaseRemoteDataSource(baseRemoteDataSource);
  }

  private BaseRemoteDataSource injectBaseRemoteDataSource(BaseRemoteDataSource instance) {
    BaseRemoteDataSource_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  public static final class Builder {
    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public BaseRemoteDataSourceComponent build() {
      // A missing module is replaced with a default one, so build() and create() work without
      // calling retrofitModule.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerBaseRemoteDataSourceComponent(this);
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // Null is rejected here instead of falling back to the default module.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
