/*
 * Fills a ChallengeActivity: first the three fields it inherits from BaseActivity, through
 * BaseActivity_MembersInjector's static setters, then its own spHelper field. The four providers
 * are held as fields, and each is asked for one value per injectMembers call.
 */
package com.garsarel.controllers.challenge;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeActivity_MembersInjector implements MembersInjector<ChallengeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * Two SPHelper providers are kept apart: helperProvider feeds the inherited helper field and
   * spHelperProvider the activity's own spHelper field, and whether both give the same object
   * depends on the providers passed in.
   */
  private final Provider<SPHelper> spHelperProvider;

  public ChallengeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChallengeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    return new ChallengeActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ChallengeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    // Only the field declared on ChallengeActivity goes through this class's own setter; the
    // inherited ones go through the base injector, so those field writes are coded in one place.
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(ChallengeActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
