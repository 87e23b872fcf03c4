/*
 * Sets the injectable fields of an EnterOtpFragment that its constructor has already built.
 * injectMembers first hands the view model factory and analytics to BaseFragment_MembersInjector,
 * then writes repo and spHelper through this class's own static methods. Every value is drawn anew
 * from its provider on each call.
 */
package com.garsarel.controllers.authentication;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterOtpFragment_MembersInjector implements MembersInjector<EnterOtpFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public EnterOtpFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<EnterOtpFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new EnterOtpFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(EnterOtpFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Fragment-specific fields come after the base ones; injectRepo and injectSpHelper are public
    // and static so the same assignments can be made on a fragment without building this injector.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Assigns the field directly, so repo must be reachable from this package.
   */
  public static void injectRepo(EnterOtpFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(EnterOtpFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
