/*
 * Sets the view model factory and analytics members that a SubjectChangeFragment inherits, by
 * handing values from its two stored providers to BaseFragment_MembersInjector's static setters;
 * this injector writes no other members.
 */
package com.garsarel.controllers.learningAnalysis.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectChangeFragment_MembersInjector implements MembersInjector<SubjectChangeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public SubjectChangeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<SubjectChangeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new SubjectChangeFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(SubjectChangeFragment instance) {
    // Providers are resolved once per injectMembers call, the view model factory before analytics;
    // building the injector itself resolves nothing.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
  }
}
