/*
 * Fills the injected fields of a MyModulesActivity from four Dagger providers. injectMembers first
 * sets the fields the activity inherits, by way of BaseActivity_MembersInjector (view model
 * factory, analytics and helper), and then the activity's own spHelper and repo fields. The static
 * inject methods let a caller set one field directly without building an injector.
 */
package com.garsarel.controllers.module.myModules;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyModulesActivity_MembersInjector implements MembersInjector<MyModulesActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public MyModulesActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<MyModulesActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new MyModulesActivity_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(MyModulesActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // spHelperProvider.get() is called twice, once for the inherited helper field and once for
    // spHelper, so whether both fields hold the same object depends on how that provider is
    // scoped.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The field is written directly, so spHelper must not be private in MyModulesActivity or this
   * class will not compile.
   */
  public static void injectSpHelper(MyModulesActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(MyModulesActivity instance, Repo repo) {
    instance.repo = repo;
  }
}
