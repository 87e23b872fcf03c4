/*
 * Injects a HighlightsFragment for Dagger. The factory and analytics that belong to the base
 * fragment are set through BaseFragment_MembersInjector. The repository and preferences helper
 * that HighlightsFragment declares are set by the setters below. The constructor or create keeps
 * the four providers, and injectMembers asks each for a value on every call.
 */
package com.garsarel.controllers.exam.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighlightsFragment_MembersInjector implements MembersInjector<HighlightsFragment> {
  /**
   * This is typed as the app's ViewModelFactory, which is what the base fragment's factory setter
   * is handed, unlike the ViewModelProvider.Factory of the activity injectors.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public HighlightsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<HighlightsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new HighlightsFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(HighlightsFragment instance) {
    // Base-class fields are filled before the fragment's own fields, and no argument is checked
    // for null.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * This is a plain write to the fragment's field, which therefore needs at least package
   * visibility.
   */
  public static void injectRepo(HighlightsFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(HighlightsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
