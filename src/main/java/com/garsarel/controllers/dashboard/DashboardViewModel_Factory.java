/*
 * Builds DashboardViewModel instances from providers of Repo, SPHelper and FileWrapper.
 */
package com.garsarel.controllers.dashboard;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.FileWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<FileWrapper> fileWrapperProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get().
   */
  public DashboardViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.fileWrapperProvider = fileWrapperProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get(), fileWrapperProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider) {
    return new DashboardViewModel_Factory(repoProvider, spHelperProvider, fileWrapperProvider);
  }

  /**
   * Builds the view model from values already at hand, without any provider.
   */
  public static DashboardViewModel newInstance(Repo repo, SPHelper spHelper, FileWrapper fileWrapper) {
    return new DashboardViewModel(repo, spHelper, fileWrapper);
  }
}
