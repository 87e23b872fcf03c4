/*
 * Completes a HomeBannerFragment by filling three fields: viewModelFactory and appAnalytics, which
 * it shares with its base fragment type, and its own spHelper. The two base fields are written
 * through the static setters of BaseFragment_MembersInjector, so they are set the same way as for
 * any other fragment on that base. Only spHelper gets its own setter here.
 */
package com.garsarel.controllers.dashboard.home;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBannerFragment_MembersInjector implements MembersInjector<HomeBannerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public HomeBannerFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<HomeBannerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new HomeBannerFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(HomeBannerFragment instance) {
    // Base fields are filled before the subclass field, and each provider is asked once per
    // injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds an SPHelper can set the field without building this
   * injector.
   */
  public static void injectSpHelper(HomeBannerFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
