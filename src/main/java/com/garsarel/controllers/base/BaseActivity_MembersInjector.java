/*
 * Fills three fields of a BaseActivity from Dagger providers: a ViewModelProvider.Factory, an
 * AppAnalytics and an SPHelper. An instance holds one provider per field, and injectMembers asks
 * each provider for a value and hands it to the matching static setter. The static setters write
 * straight to the activity's fields, so subclass injectors can call them to fill the inherited
 * fields before filling their own.
 */
package com.garsarel.controllers.base;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each field gets a value fetched during this call; whether get returns a shared object or a
    // new one is up to the provider that was passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same field under the name some subclass injectors call it by (factory).
   */
  public static void injectFactory(BaseActivity instance, ViewModelProvider.Factory factory) {
    // Writes the same viewModelFactory field as injectViewModelFactory, so whichever of the two
    // runs last decides the value.
    instance.viewModelFactory = factory;
  }

  public static void injectAppAnalytics(BaseActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectHelper(BaseActivity instance, SPHelper helper) {
    instance.helper = helper;
  }
}
