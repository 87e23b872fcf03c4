/*
 * Sets the injectable fields on an UpdateActivity after Android has created it. The three
 * base-class values go through BaseActivity_MembersInjector, then spHelper is written on the
 * activity itself. Each value is drawn fresh from its provider on every injectMembers call.
 */
package com.garsarel.controllers;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * Provides the activity's own spHelper, separate from helperProvider, which feeds the base
   * class's helper field; both fields share one SPHelper only if the two providers return the same
   * object.
   */
  private final Provider<SPHelper> spHelperProvider;

  public UpdateActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<UpdateActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    return new UpdateActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the field and nothing
   * else.
   */
  public static void injectSpHelper(UpdateActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
