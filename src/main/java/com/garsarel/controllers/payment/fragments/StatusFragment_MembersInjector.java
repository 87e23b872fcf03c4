/*
 * Fills a StatusFragment's injectable fields from four Dagger providers. The ViewModelFactory and
 * AppAnalytics go through the static inject methods of BaseFragment_MembersInjector. Then the
 * fragment's own spHelper and repo are set by direct assignment. injectMembers calls get() on
 * every provider each time it runs, so what each field receives depends on how its binding is
 * scoped.
 */
package com.garsarel.controllers.payment.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public StatusFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * create only wraps the constructor; no provider is resolved until injectMembers.
   */
  public static MembersInjector<StatusFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new StatusFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so StatusFragment.spHelper must be non-private and visible from
   * this package. injectRepo below has the same need for repo.
   */
  public static void injectSpHelper(StatusFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(StatusFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
