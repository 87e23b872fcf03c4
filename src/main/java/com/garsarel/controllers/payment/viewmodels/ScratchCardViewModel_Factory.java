/*
 * Creates ScratchCardViewModel instances for Dagger. The factory keeps providers for Repo,
 * SPHelper and AppAnalytics. get() pulls one value from each and hands them to newInstance, which
 * calls the constructor, so every get() returns a fresh view model.
 */
package com.garsarel.controllers.payment.viewmodels;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchCardViewModel_Factory implements Factory<ScratchCardViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ScratchCardViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ScratchCardViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get(), appAnalyticsProvider.get());
  }

  public static ScratchCardViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new ScratchCardViewModel_Factory(repoProvider, spHelperProvider, appAnalyticsProvider);
  }

  /**
   * The argument order repo, spHelper, appAnalytics mirrors the view model's constructor. Swapping
   * two parameters here of differing types fails to compile.
   */
  public static ScratchCardViewModel newInstance(Repo repo, SPHelper spHelper, AppAnalytics appAnalytics) {
    return new ScratchCardViewModel(repo, spHelper, appAnalytics);
  }
}
