/*
 * Supplies the Api by passing the list of OkHttp Interceptors to NetworkModule.provideApi. The
 * list comes from the interceptors factory further down, which adds the logging interceptor.
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  /**
   * The interceptor list is read from its Provider on each call. A null Api from the module throws
   * a NullPointerException.
   */
  @Override
  public Api get() {
    return Preconditions.checkNotNull(module.provideApi(interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideApiFactory(module, interceptorsProvider);
  }
}
