/*
 * Builds LiveLessonsViewModel instances for Dagger from three providers: repository, preferences
 * helper and analytics.
 */
package com.garsarel.controllers.livelesson.activities;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonsViewModel_Factory implements Factory<LiveLessonsViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public LiveLessonsViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Each call reads all three providers and constructs a new view model; no instance is kept
   * between calls.
   */
  @Override
  public LiveLessonsViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get(), appAnalyticsProvider.get());
  }

  public static LiveLessonsViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new LiveLessonsViewModel_Factory(repoProvider, spHelperProvider, appAnalyticsProvider);
  }

  /**
   * This builds the view model directly from ready values. The order is repository, helper,
   * analytics, which must match the view model's constructor.
   */
  public static LiveLessonsViewModel newInstance(Repo repo, SPHelper spHelper, AppAnalytics appAnalytics) {
    return new LiveLessonsViewModel(repo, spHelper, appAnalytics);
  }
}
