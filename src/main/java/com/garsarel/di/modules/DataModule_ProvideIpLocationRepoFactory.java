/*
 * Builds the IpLocationRepo from DataModule.provideIpLocationRepo, wiring in the
 * IpLocationApiService. get fetches the service from its provider before each module call.
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.location.IpLocationApiService;
import com.garsarel.data.repositories.IpLocationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIpLocationRepoFactory implements Factory<IpLocationRepo> {
  private final DataModule module;

  private final Provider<IpLocationApiService> apiIpProvider;

  public DataModule_ProvideIpLocationRepoFactory(DataModule module, Provider<IpLocationApiService> apiIpProvider) {
    this.module = module;
    this.apiIpProvider = apiIpProvider;
  }

  @Override
  public IpLocationRepo get() {
    // A null repo throws NullPointerException with the message given here, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.provideIpLocationRepo(apiIpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideIpLocationRepoFactory create(DataModule module, Provider<IpLocationApiService> apiIpProvider) {
    return new DataModule_ProvideIpLocationRepoFactory(module, apiIpProvider);
  }
}
