/*
 * Builds PastLessonViewModels for Dagger. It holds providers for a Repo and a GarsaRelDao rather
 * than their values, and each get call pulls one of each and passes them to a new view model.
 */
package com.garsarel.controllers.module.myModules.viewModel;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastLessonViewModels_Factory implements Factory<PastLessonViewModels> {
  private final Provider<Repo> repoProvider;

  private final Provider<GarsaRelDao> daoProvider;

  public PastLessonViewModels_Factory(Provider<Repo> repoProvider, Provider<GarsaRelDao> daoProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PastLessonViewModels get() {
    // The argument order must match the PastLessonViewModels constructor: the repository first,
    // then the DAO.
    return new PastLessonViewModels(repoProvider.get(), daoProvider.get());
  }

  public static Factory<PastLessonViewModels> create(Provider<Repo> repoProvider,
      Provider<GarsaRelDao> daoProvider) {
    return new PastLessonViewModels_Factory(repoProvider, daoProvider);
  }
}
