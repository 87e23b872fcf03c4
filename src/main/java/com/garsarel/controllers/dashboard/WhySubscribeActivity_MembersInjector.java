/*
 * Fills the injected fields of a WhySubscribeActivity from five providers. The view model factory,
 * analytics and helper go into the base activity through BaseActivity_MembersInjector, and then
 * repo and spHelper go straight into the activity's own fields.
 */
package com.garsarel.controllers.dashboard;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhySubscribeActivity_MembersInjector implements MembersInjector<WhySubscribeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  /**
   * Kept separate from helperProvider, although both supply SPHelper: that one fills the base
   * activity's helper, and this one the activity's spHelper.
   */
  private final Provider<SPHelper> spHelperProvider;

  public WhySubscribeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<WhySubscribeActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new WhySubscribeActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(WhySubscribeActivity instance) {
    // Each provider is asked once per call, in this order. Values are assigned as they arrive, so
    // a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; it can be called on its
   * own.
   */
  public static void injectRepo(WhySubscribeActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(WhySubscribeActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
