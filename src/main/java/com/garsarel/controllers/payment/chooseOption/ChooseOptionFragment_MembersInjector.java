/*
 * Fills a ChooseOptionFragment's injectable fields from four Dagger providers. The
 * ViewModelFactory and AppAnalytics go to the static inject methods of
 * BaseFragment_MembersInjector. Then spHelper and repo are written directly on the fragment. The
 * factory provider is typed to the app's ViewModelFactory rather than ViewModelProvider.Factory.
 */
package com.garsarel.controllers.payment.chooseOption;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseOptionFragment_MembersInjector implements MembersInjector<ChooseOptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public ChooseOptionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * create just wraps the constructor; nothing is resolved until injectMembers.
   */
  public static MembersInjector<ChooseOptionFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new ChooseOptionFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  /**
   * Every provider is asked again on each call. The BaseFragment_MembersInjector calls run before
   * the fragment's own setters.
   */
  @Override
  public void injectMembers(ChooseOptionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * These are direct field writes, so spHelper and repo must be non-private and visible from this
   * package.
   */
  public static void injectSpHelper(ChooseOptionFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(ChooseOptionFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
