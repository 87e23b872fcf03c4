/*
 * Supplies the Repo by passing five inputs to DataModule.provideRepo: the remote, local, data and
 * IP-location repositories and the SPHelper. Each input comes from its own Provider, and the Repo
 * is built from whatever those Providers return at the moment get() is called.
 */
package com.garsarel.di.modules;

import com.garsarel.data.repositories.DataRepo;
import com.garsarel.data.repositories.IpLocationRepo;
import com.garsarel.data.repositories.LocalRepo;
import com.garsarel.data.repositories.RemoteRepo;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores only the module and the Providers. Nothing is cached, so each get() asks all five
 * Providers and the module again.
 */
public final class DataModule_ProvideRepoFactory implements Factory<Repo> {
  private final DataModule module;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<IpLocationRepo> ipLocationRepoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public DataModule_ProvideRepoFactory(DataModule module, Provider<RemoteRepo> remoteRepoProvider, Provider<LocalRepo> localRepoProvider, Provider<DataRepo> dataRepoProvider, Provider<IpLocationRepo> ipLocationRepoProvider, Provider<SPHelper> spHelperProvider) {
    this.module = module;
    this.remoteRepoProvider = remoteRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.ipLocationRepoProvider = ipLocationRepoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  /**
   * Inputs are resolved in the order remote, local, data, IP location, preferences. If building
   * one of them fails, the later ones are never requested. A null Repo from the module becomes a
   * NullPointerException with the message below.
   */
  @Override
  public Repo get() {
    return Preconditions.checkNotNull(module.provideRepo(remoteRepoProvider.get(), localRepoProvider.get(), dataRepoProvider.get(), ipLocationRepoProvider.get(), spHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, with identical arguments.
   */
  public static DataModule_ProvideRepoFactory create(DataModule module, Provider<RemoteRepo> remoteRepoProvider, Provider<LocalRepo> localRepoProvider, Provider<DataRepo> dataRepoProvider, Provider<IpLocationRepo> ipLocationRepoProvider, Provider<SPHelper> spHelperProvider) {
    return new DataModule_ProvideRepoFactory(module, remoteRepoProvider, localRepoProvider, dataRepoProvider, ipLocationRepoProvider, spHelperProvider);
  }
}
