/*
 * Builds DownloadedLessonsViewModel instances from a repository and an SPHelper. get() resolves
 * both providers and hands them to newInstance, so each get() yields a new view model. create and
 * the constructor only keep the providers for later.
 */
package com.garsarel.controllers.videoDownload.viewModel;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedLessonsViewModel_Factory implements Factory<DownloadedLessonsViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public DownloadedLessonsViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public DownloadedLessonsViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static DownloadedLessonsViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new DownloadedLessonsViewModel_Factory(repoProvider, spHelperProvider);
  }

  /**
   * Direct construction from ready values, repository first.
   */
  public static DownloadedLessonsViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new DownloadedLessonsViewModel(repo, spHelper);
  }
}
