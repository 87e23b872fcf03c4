/*
 * Populates a GetGarsaRelFragment's dependencies from four providers captured at construction. The
 * ViewModelFactory and AppAnalytics fields belong to the fragment base and are set through the
 * BaseFragment injector helpers. repo and spHelper are assigned by this class's static setters. A
 * value is requested from each provider on every injectMembers call.
 */
package com.garsarel.controllers.payment.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGarsaRelFragment_MembersInjector implements MembersInjector<GetGarsaRelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public GetGarsaRelFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  // Parameter order here is factory, analytics, repo, spHelper, which differs from the
  // JoinLiveBaseClass injector, so callers must follow this signature.
  public static MembersInjector<GetGarsaRelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    return new GetGarsaRelFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(GetGarsaRelFragment instance) {
    // Base-fragment fields are set first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  // Plain field writes, so repo and spHelper must stay accessible from this package.
  public static void injectRepo(GetGarsaRelFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(GetGarsaRelFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
