/*
 * Supplies the TutorApiService by passing the interceptor list to NetworkModule.provideTutorApi.
 * The RemoteRepo factory takes this service along with the Api.
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.tutor.TutorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideTutorApiFactory implements Factory<TutorApiService> {
  private final NetworkModule module;

  private final Provider<ArrayList<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideTutorApiFactory(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  /**
   * The interceptors are read from their Provider on each call. If the module returns null,
   * checkNotNull throws a NullPointerException with the message shown.
   */
  @Override
  public TutorApiService get() {
    return Preconditions.checkNotNull(module.provideTutorApi(interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideTutorApiFactory create(NetworkModule module, Provider<ArrayList<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideTutorApiFactory(module, interceptorsProvider);
  }
}
