/*
 * Supplies a SyncRepo by passing an Api and the GarsaRelDao to DataModule.provideSyncRepo. The DAO
 * input ties this repository to the database chain built by the room factories.
 */
package com.garsarel.di.modules;

import com.garsarel.data.api.Api;
import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.SyncRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSyncRepoFactory implements Factory<SyncRepo> {
  private final DataModule module;

  private final Provider<Api> apiProvider;

  private final Provider<GarsaRelDao> daoProvider;

  public DataModule_ProvideSyncRepoFactory(DataModule module, Provider<Api> apiProvider, Provider<GarsaRelDao> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * The Api is read before the DAO, so a failure while building the Api stops the call before the
   * database is touched. If the module returns null, the call throws a NullPointerException.
   */
  @Override
  public SyncRepo get() {
    return Preconditions.checkNotNull(module.provideSyncRepo(apiProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSyncRepoFactory create(DataModule module, Provider<Api> apiProvider, Provider<GarsaRelDao> daoProvider) {
    return new DataModule_ProvideSyncRepoFactory(module, apiProvider, daoProvider);
  }
}
