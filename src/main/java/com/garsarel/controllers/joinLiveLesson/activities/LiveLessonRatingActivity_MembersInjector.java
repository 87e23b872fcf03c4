/*
 * Fills the three injectable fields of a LiveLessonRatingActivity. The ViewModelProvider.Factory
 * and AppAnalytics values go through the BaseActivity injector helpers, and spHelper is set by
 * this class's own static setter. Unlike the JoinLiveBaseClass injector, it holds no Repo
 * provider, so no repo field is set here. Each provider is consulted again on every injectMembers
 * call.
 */
package com.garsarel.controllers.joinLiveLesson.activities;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveLessonRatingActivity_MembersInjector implements MembersInjector<LiveLessonRatingActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public LiveLessonRatingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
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
    // The subclass field is set last, after the base helpers have filled the inherited fields.
    injectSpHelper(instance, spHelperProvider.get());
  }

  // Direct field write, so spHelper must remain reachable from this package.
  public static void injectSpHelper(LiveLessonRatingActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
