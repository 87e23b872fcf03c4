/*
 * Fills the two fields that PastModulesFragment inherits from its base fragment, a
 * ViewModelFactory and an AppAnalytics, each taken from its own Dagger provider. The class adds no
 * setters of its own, so all of the work goes through BaseFragment_MembersInjector.
 */
package com.garsarel.controllers.module.myModules.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastModulesFragment_MembersInjector implements MembersInjector<PastModulesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public PastModulesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<PastModulesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PastModulesFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(PastModulesFragment instance) {
    // Each call takes a value from each provider, so injecting the same fragment again overwrites
    // both fields. Whether the new objects differ from the old ones depends on how the providers
    // are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
  }
}
