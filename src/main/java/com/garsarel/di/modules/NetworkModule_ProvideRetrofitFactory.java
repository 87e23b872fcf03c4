/*
 * Builds a Retrofit instance for Dagger by taking the interceptor list from its provider and
 * handing it to NetworkModule.provideRetrofit. The provider is asked again on each get call, so
 * whether the list is shared depends on how that provider is bound.
 */
package com.garsarel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<ArrayList<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Retrofit get() {
    // The interceptor list is fetched before the module is called, and a null Retrofit from the
    // module ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideRetrofit(interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<ArrayList<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, interceptorsProvider);
  }
}
