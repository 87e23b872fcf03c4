/*
 * Dagger factory for TestViewModel, the view model that TestListFragment shares at activity scope.
 * get() asks its SPHelper, Repo and AppAnalytics providers for one value each and passes them to
 * newInstance, which constructs a new view model on every call.
 */
package com.garsarel.controllers.test.fragments;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public TestViewModel_Factory(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public TestViewModel get() {
    // Argument order matches the constructor: spHelper, repo, then appAnalytics.
    return newInstance(spHelperProvider.get(), repoProvider.get(), appAnalyticsProvider.get());
  }

  public static TestViewModel_Factory create(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new TestViewModel_Factory(spHelperProvider, repoProvider, appAnalyticsProvider);
  }

  /**
   * Constructs the view model directly from supplied values without consulting any provider.
   */
  public static TestViewModel newInstance(SPHelper spHelper, Repo repo, AppAnalytics appAnalytics) {
    return new TestViewModel(spHelper, repo, appAnalytics);
  }
}
