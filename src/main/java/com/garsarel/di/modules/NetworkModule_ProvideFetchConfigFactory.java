/*
 * Supplies the Fetch library's FetchConfiguration. It passes the OkHttp interceptor list and a
 * Context to NetworkModule.provideFetchConfig. The result feeds the Fetch factory, so downloads
 * receive the same interceptor list type as the Api clients.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.tonyodev.fetch2.FetchConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideFetchConfigFactory implements Factory<FetchConfiguration> {
  private final NetworkModule module;

  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFetchConfigFactory(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The interceptors are resolved before the Context, matching the module method's parameter
   * order. A null configuration throws a NullPointerException with the message shown.
   */
  @Override
  public FetchConfiguration get() {
    return Preconditions.checkNotNull(module.provideFetchConfig(interceptorsProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFetchConfigFactory create(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFetchConfigFactory(module, interceptorsProvider, contextProvider);
  }
}
