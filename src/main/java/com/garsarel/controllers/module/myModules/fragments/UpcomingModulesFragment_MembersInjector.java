/*
 * Fills the injected fields of an UpcomingModulesFragment from three Dagger providers. The view
 * model factory and the analytics instance go to fields inherited from the base fragment, through
 * BaseFragment_MembersInjector, and the SPHelper goes to the fragment's own spHelper field. The
 * inherited fields are set first.
 */
package com.garsarel.controllers.module.myModules.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingModulesFragment_MembersInjector implements MembersInjector<UpcomingModulesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public UpcomingModulesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<UpcomingModulesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new UpcomingModulesFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(UpcomingModulesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // This field is set last, so if the provider throws here, the inherited fields have already
    // been assigned.
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * The field is written directly, so spHelper must not be private in UpcomingModulesFragment.
   */
  public static void injectSpHelper(UpcomingModulesFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
