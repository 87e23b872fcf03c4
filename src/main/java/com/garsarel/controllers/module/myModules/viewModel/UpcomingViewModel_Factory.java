/*
 * Builds UpcomingViewModel objects for Dagger. The factory keeps a Repo provider and a GarsaRelDao
 * provider, and each get call pulls one value from each to construct a new view model.
 */
package com.garsarel.controllers.module.myModules.viewModel;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<GarsaRelDao> daoProvider;

  public UpcomingViewModel_Factory(Provider<Repo> repoProvider, Provider<GarsaRelDao> daoProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // The arguments are passed in constructor order, repository before DAO.
    return new UpcomingViewModel(repoProvider.get(), daoProvider.get());
  }

  public static Factory<UpcomingViewModel> create(Provider<Repo> repoProvider,
      Provider<GarsaRelDao> daoProvider) {
    return new UpcomingViewModel_Factory(repoProvider, daoProvider);
  }
}
