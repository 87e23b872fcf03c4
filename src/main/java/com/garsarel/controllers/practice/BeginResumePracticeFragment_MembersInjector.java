/*
 * Fills a BeginResumePracticeFragment's dependencies from four stored providers. The view-model
 * factory and analytics go through the base fragment's injector. The fragment's own repo and
 * spHelper are then written directly, repo first. Each injectMembers call asks every provider
 * exactly once.
 */
package com.garsarel.controllers.practice;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeginResumePracticeFragment_MembersInjector implements MembersInjector<BeginResumePracticeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  /**
   * Constructor parameter order matches create and the field order, and is the order injectMembers
   * reads the providers.
   */
  public BeginResumePracticeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<BeginResumePracticeFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new BeginResumePracticeFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  /**
   * Base-class values are set before repo and spHelper, so by the time this returns every listed
   * field holds a value from its provider, unless a provider throws part way.
   */
  @Override
  public void injectMembers(BeginResumePracticeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Plain field assignment: the fragment's repo must stay visible from this package.
   */
  public static void injectRepo(BeginResumePracticeFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(BeginResumePracticeFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
