/*
 * Supplies the Fetch download client by passing a FetchConfiguration to
 * NetworkModule.provideFetch. The configuration comes from the factory that combines the
 * interceptors and the Context.
 */
package com.garsarel.di.modules;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFetchFactory implements Factory<Fetch> {
  private final NetworkModule module;

  private final Provider<FetchConfiguration> fetchConfigurationProvider;

  public NetworkModule_ProvideFetchFactory(NetworkModule module, Provider<FetchConfiguration> fetchConfigurationProvider) {
    this.module = module;
    this.fetchConfigurationProvider = fetchConfigurationProvider;
  }

  /**
   * The configuration is fetched on each call and handed to the module. A null client throws a
   * NullPointerException instead of being injected.
   */
  @Override
  public Fetch get() {
    return Preconditions.checkNotNull(module.provideFetch(fetchConfigurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFetchFactory create(NetworkModule module, Provider<FetchConfiguration> fetchConfigurationProvider) {
    return new NetworkModule_ProvideFetchFactory(module, fetchConfigurationProvider);
  }
}
