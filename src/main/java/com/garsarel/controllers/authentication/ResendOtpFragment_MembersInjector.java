/*
 * Fills the injectable fields of a ResendOtpFragment once the fragment exists. injectMembers
 * passes the view model factory and analytics to BaseFragment_MembersInjector for the inherited
 * fields, then sets repo and spHelper here. The constructor and create take the same four
 * providers in the same order.
 */
package com.garsarel.controllers.authentication;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResendOtpFragment_MembersInjector implements MembersInjector<ResendOtpFragment> {
  /**
   * Typed as the app's ViewModelFactory, as in the other fragment injectors, not the
   * ViewModelProvider.Factory the activity injectors hold.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ResendOtpFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ResendOtpFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new ResendOtpFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ResendOtpFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Own fields come after the base ones, each from one get() on its provider per call.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(ResendOtpFragment instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Static and public, so the field can be set without an injector instance.
   */
  public static void injectSpHelper(ResendOtpFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
