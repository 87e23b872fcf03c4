/*
 * Fills the view model factory and analytics fields that InstructionFragment inherits, reusing the
 * static setters of BaseFragment_MembersInjector, because the fragment adds no injected fields of
 * its own. The two providers are captured at construction and read only when injectMembers runs.
 */
package com.garsarel.controllers.test.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionFragment_MembersInjector implements MembersInjector<InstructionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public InstructionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<InstructionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new InstructionFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(InstructionFragment instance) {
    // Each call reads both providers again, so calling injectMembers a second time replaces both
    // fields with whatever the providers return then.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
  }
}
