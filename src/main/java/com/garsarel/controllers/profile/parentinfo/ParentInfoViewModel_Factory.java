/*
 * Builds ParentInfoViewModel objects by constructor injection. get() reads an SPHelper and a Repo
 * from the stored providers and passes them to newInstance, which calls the constructor. Each
 * get() makes a new view model, and nothing is cached here.
 */
package com.garsarel.controllers.profile.parentinfo;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentInfoViewModel_Factory implements Factory<ParentInfoViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public ParentInfoViewModel_Factory(Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ParentInfoViewModel get() {
    return newInstance(spHelperProvider.get(), repoProvider.get());
  }

  public static ParentInfoViewModel_Factory create(Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new ParentInfoViewModel_Factory(spHelperProvider, repoProvider);
  }

  /**
   * Lets callers build a view model from values they already have, skipping the providers; the
   * argument order follows the constructor.
   */
  public static ParentInfoViewModel newInstance(SPHelper spHelper, Repo repo) {
    return new ParentInfoViewModel(spHelper, repo);
  }
}
