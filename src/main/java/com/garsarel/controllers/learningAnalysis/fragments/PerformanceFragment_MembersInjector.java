/*
 * Fills a PerformanceFragment's dependencies after construction. The inherited view model factory
 * and analytics members go through BaseFragment_MembersInjector's static setters. The fragment's
 * own spHelper and repo fields go through the two setters declared here. All four providers are
 * stored by the constructor and consulted only when injectMembers is called.
 */
package com.garsarel.controllers.learningAnalysis.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public PerformanceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new PerformanceFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // Inherited members are set first, then spHelper and repo; each provider's get runs once per
    // injectMembers call, so injecting a second fragment asks every provider again.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so spHelper must not be private in PerformanceFragment; being
   * static, it can also be called without an injector instance.
   */
  public static void injectSpHelper(PerformanceFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(PerformanceFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
