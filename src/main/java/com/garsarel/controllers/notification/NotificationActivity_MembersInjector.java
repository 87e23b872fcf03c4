/*
 * Fills the injectable fields of a NotificationActivity that already exists. Three values go
 * through the base activity's injector, and spHelper is written straight onto the activity. The
 * four providers are captured once at construction, and each is queried again every time
 * injectMembers runs. Dagger calls injectMembers after the activity has been created, so none of
 * these fields are set before that.
 */
package com.garsarel.controllers.notification;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * This is kept apart from helperProvider even though both yield SPHelper. Each is read on its
   * own, so helper and spHelper hold the same object only if the providers are bound to return
   * one.
   */
  private final Provider<SPHelper> spHelperProvider;

  public NotificationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    return new NotificationActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Fields declared on the base activity are set first, then the activity's own spHelper.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value. Nothing here checks for null, so a
   * null argument leaves the field null.
   */
  public static void injectSpHelper(NotificationActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
