/*
 * Supplies a RemoteRepo by passing an Api and a TutorApiService to DataModule.provideRemoteRepo.
 * Both come from Providers that are read only inside get().
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.Api;
import com.garsarel.data.api.tutor.TutorApiService;
import com.garsarel.data.repositories.RemoteRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteRepoFactory implements Factory<RemoteRepo> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  private final Provider<TutorApiService> tutorApiServiceProvider;

  public DataModule_ProvideRemoteRepoFactory(DataModule module, Provider<Api> apiProvider, Provider<TutorApiService> tutorApiServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tutorApiServiceProvider = tutorApiServiceProvider;
  }

  /**
   * The Api is fetched before the TutorApiService. A null repo from the module throws a
   * NullPointerException instead of being returned.
   */
  @Override
  public RemoteRepo get() {
    return Preconditions.checkNotNull(module.provideRemoteRepo(apiProvider.get(), tutorApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRemoteRepoFactory create(DataModule module, Provider<Api> apiProvider, Provider<TutorApiService> tutorApiServiceProvider) {
    return new DataModule_ProvideRemoteRepoFactory(module, apiProvider, tutorApiServiceProvider);
  }
}
