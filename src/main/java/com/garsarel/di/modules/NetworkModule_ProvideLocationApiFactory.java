/*
 * Supplies the IpLocationApiService by passing the interceptor list to
 * NetworkModule.provideLocationApi. IpLocationRepo is one input of the Repo factory.
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.location.IpLocationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideLocationApiFactory implements Factory<IpLocationApiService> {
  private final NetworkModule module;

  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideLocationApiFactory(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  /**
   * The interceptor list is read on each call and the service is built again by the module. A null
   * service throws a NullPointerException instead of reaching callers.
   */
  @Override
  public IpLocationApiService get() {
    return Preconditions.checkNotNull(module.provideLocationApi(interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLocationApiFactory create(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideLocationApiFactory(module, interceptorsProvider);
  }
}
