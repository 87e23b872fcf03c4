/*
 * Builds HomeViewModel objects by constructor injection. The four providers are held until get is
 * called, then each is asked once, and the values go to newInstance in the order repo, dao,
 * spHelper, appAnalytics. Nothing is assigned after construction, so every dependency is in place
 * as soon as the constructor returns.
 */
package com.garsarel.controllers.dashboard.home;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<GarsaRelDao> daoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public HomeViewModel_Factory(Provider<Repo> repoProvider, Provider<GarsaRelDao> daoProvider,
      Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
    this.spHelperProvider = spHelperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repoProvider.get(), daoProvider.get(), spHelperProvider.get(), appAnalyticsProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Repo> repoProvider,
      Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new HomeViewModel_Factory(repoProvider, daoProvider, spHelperProvider, appAnalyticsProvider);
  }

  /**
   * Plain construction from the given values. get uses it, and code that already has all four
   * objects can call it directly.
   */
  public static HomeViewModel newInstance(Repo repo, GarsaRelDao dao, SPHelper spHelper,
      AppAnalytics appAnalytics) {
    return new HomeViewModel(repo, dao, spHelper, appAnalytics);
  }
}
