/*
 * Fills the dependency fields of a CancelSubscriptionFragment for Dagger. The constructor stores
 * four providers, and injectMembers asks each one for a value and hands it to a static setter. The
 * two values owned by the base fragment go through BaseFragment_MembersInjector first, and repo
 * and spHelper are then written straight into the fragment's own fields.
 */
package com.garsarel.controllers.profile.cancelSubscription;

import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelSubscriptionFragment_MembersInjector implements MembersInjector<CancelSubscriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public CancelSubscriptionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  /**
   * Static entry point whose parameters follow the constructor's positional order, so callers must
   * pass the providers in exactly this sequence.
   */
  public static MembersInjector<CancelSubscriptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    return new CancelSubscriptionFragment_MembersInjector(viewModelFactoryProvider,
        appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(CancelSubscriptionFragment instance) {
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so repo must stay non-private for this
   * class to compile.
   */
  public static void injectRepo(CancelSubscriptionFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(CancelSubscriptionFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
