/*
 * Builds DownloadSettingsViewModel instances. get() resolves the memory manager, fetch client,
 * SPHelper and repository providers in that order and passes the values to newInstance, which
 * calls the constructor. No instance is cached, so each get() returns a new view model and asks
 * every provider again. create and the constructor only store the providers.
 */
package com.garsarel.controllers.videoDownload.viewModel;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.MemoryManager;
import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSettingsViewModel_Factory implements Factory<DownloadSettingsViewModel> {
  private final Provider<MemoryManager> managerProvider;

  private final Provider<Fetch> fetchProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public DownloadSettingsViewModel_Factory(Provider<MemoryManager> managerProvider, Provider<Fetch> fetchProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.managerProvider = managerProvider;
    this.fetchProvider = fetchProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadSettingsViewModel get() {
    return newInstance(managerProvider.get(), fetchProvider.get(), spHelperProvider.get(), repoProvider.get());
  }

  public static DownloadSettingsViewModel_Factory create(Provider<MemoryManager> managerProvider, Provider<Fetch> fetchProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new DownloadSettingsViewModel_Factory(managerProvider, fetchProvider, spHelperProvider, repoProvider);
  }

  /**
   * Usable without Dagger to build the view model from values already at hand, with the arguments
   * in constructor order.
   */
  public static DownloadSettingsViewModel newInstance(MemoryManager manager, Fetch fetch, SPHelper spHelper, Repo repo) {
    return new DownloadSettingsViewModel(manager, fetch, spHelper, repo);
  }
}
