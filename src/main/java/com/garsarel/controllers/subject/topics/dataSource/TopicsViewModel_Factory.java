/*
 * Builds TopicsViewModel objects by constructor from an SPHelper, a GarsaRelDao and a Repo. get()
 * resolves all three from their providers and passes them to newInstance, in the same order as the
 * constructor parameters.
 */
package com.garsarel.controllers.subject.topics.dataSource;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<GarsaRelDao> daoProvider;

  private final Provider<Repo> repoProvider;

  public TopicsViewModel_Factory(Provider<SPHelper> spHelperProvider, Provider<GarsaRelDao> daoProvider, Provider<Repo> repoProvider) {
    this.spHelperProvider = spHelperProvider;
    this.daoProvider = daoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TopicsViewModel get() {
    // A new view model is built on every call; any reuse is up to the caller of get().
    return newInstance(spHelperProvider.get(), daoProvider.get(), repoProvider.get());
  }

  public static TopicsViewModel_Factory create(Provider<SPHelper> spHelperProvider, Provider<GarsaRelDao> daoProvider, Provider<Repo> repoProvider) {
    return new TopicsViewModel_Factory(spHelperProvider, daoProvider, repoProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without providers.
   */
  public static TopicsViewModel newInstance(SPHelper spHelper, GarsaRelDao dao, Repo repo) {
    return new TopicsViewModel(spHelper, dao, repo);
  }
}
