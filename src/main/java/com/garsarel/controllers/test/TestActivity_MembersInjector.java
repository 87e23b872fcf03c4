/*
 * Dagger members injector for TestActivity that fills five fields from providers when
 * injectMembers runs. The three fields declared on the base activity are set through
 * BaseActivity_MembersInjector before TestActivity's own spHelper and repo are set here. Two
 * separate SPHelper providers feed two different fields: the base class's helper and this class's
 * spHelper.
 */
package com.garsarel.controllers.test;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  /**
   * Typed as the framework's ViewModelProvider.Factory, and handed to
   * BaseActivity_MembersInjector.injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public TestActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new TestActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // Base-class fields are filled first, then the subclass fields; each provider is asked exactly
    // once per call.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector instance; the direct assignment
   * requires spHelper to be visible to this package.
   */
  public static void injectSpHelper(TestActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(TestActivity instance, Repo repo) {
    instance.repo = repo;
  }
}
