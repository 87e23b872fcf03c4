/*
 * Injects a LiveLessonRatingActivity with three dependencies held as providers. injectMembers
 * first fills the base activity's factory, analytics and helper fields through that type's static
 * helpers. It then writes spHelper on the rating activity itself via injectSpHelper.
 */
package com.garsarel.controllers.livelesson.activities;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonRatingActivity_MembersInjector implements MembersInjector<LiveLessonRatingActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public LiveLessonRatingActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<LiveLessonRatingActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new LiveLessonRatingActivity_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(LiveLessonRatingActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // SPHelper is requested from the provider once for the base helper field and again for the
    // subclass field. The two may be distinct objects unless the binding returns a shared one.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and can be called alone to set it without the
   * other providers.
   */
  public static void injectSpHelper(LiveLessonRatingActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
