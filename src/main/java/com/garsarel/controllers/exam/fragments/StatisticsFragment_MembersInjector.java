/*
 * Injects a StatisticsFragment for Dagger. The base fragment's view model factory and analytics
 * fields are set first, through BaseFragment_MembersInjector. The fragment's own repository and
 * preferences helper are set next, through the static setters here. Values are taken from the four
 * stored providers each time injectMembers runs.
 */
package com.garsarel.controllers.exam.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  /**
   * The provider supplies the app's ViewModelFactory for the base fragment's field. The activity
   * injectors use ViewModelProvider.Factory instead.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public StatisticsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<StatisticsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new StatisticsFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // Inherited fields are set first, the subclass's two fields last. A provider that returns null
    // leaves its field null, because nothing is checked.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * The field is assigned directly, so StatisticsFragment must make repo visible to this package.
   */
  public static void injectRepo(StatisticsFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(StatisticsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
