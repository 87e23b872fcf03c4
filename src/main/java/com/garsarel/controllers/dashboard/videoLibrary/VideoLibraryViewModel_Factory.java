/*
 * Builds VideoLibraryViewModel instances on demand. The constructor only stores the three
 * providers. Each get call then takes a Repo, a GarsaRelDao and an SPHelper from them and passes
 * all three to the view model's constructor.
 */
package com.garsarel.controllers.dashboard.videoLibrary;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLibraryViewModel_Factory implements Factory<VideoLibraryViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<GarsaRelDao> daoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public VideoLibraryViewModel_Factory(Provider<Repo> repoProvider,
      Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public VideoLibraryViewModel get() {
    // Arguments follow the constructor's order of repo, dao, spHelper, and the provided values are
    // passed through unchanged; every call creates a new view model.
    return new VideoLibraryViewModel(repoProvider.get(), daoProvider.get(), spHelperProvider.get());
  }

  public static Factory<VideoLibraryViewModel> create(Provider<Repo> repoProvider,
      Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider) {
    return new VideoLibraryViewModel_Factory(repoProvider, daoProvider, spHelperProvider);
  }
}
