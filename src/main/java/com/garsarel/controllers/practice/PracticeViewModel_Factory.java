/*
 * Produces PracticeViewModel instances for Dagger. Providers for SPHelper, Repo and AppAnalytics
 * are kept from construction. get() takes one value from each and passes them through newInstance
 * to the constructor, so each get() builds a new view model.
 */
package com.garsarel.controllers.practice;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeViewModel_Factory implements Factory<PracticeViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public PracticeViewModel_Factory(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public PracticeViewModel get() {
    return newInstance(spHelperProvider.get(), repoProvider.get(), appAnalyticsProvider.get());
  }

  public static PracticeViewModel_Factory create(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new PracticeViewModel_Factory(spHelperProvider, repoProvider, appAnalyticsProvider);
  }

  /**
   * Parameters run spHelper, repo, appAnalytics, which is a different order from the scratch-card
   * factory; it must match PracticeViewModel's constructor.
   */
  public static PracticeViewModel newInstance(SPHelper spHelper, Repo repo, AppAnalytics appAnalytics) {
    return new PracticeViewModel(spHelper, repo, appAnalytics);
  }
}
