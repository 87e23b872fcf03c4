/*
 * Fills an existing SubjectActivity when injectMembers runs. The ViewModelProvider.Factory,
 * analytics and helper are base-class fields set through BaseActivity_MembersInjector. The
 * activity's own repo and spHelper are then set by the two static methods here. Two providers
 * share the type Provider<SPHelper>: one feeds the base helper, the other the activity's spHelper.
 */
package com.garsarel.controllers.subject;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectActivity_MembersInjector implements MembersInjector<SubjectActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Base-class helper source; spHelperProvider, declared after repoProvider, is the one for the
   * activity's own field.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public SubjectActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  /**
   * The order here (helper, repo, spHelper) differs from SplashActivity's injector (helper,
   * spHelper, repo), so callers must match this class's parameter list and not copy another's.
   */
  public static MembersInjector<SubjectActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new SubjectActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SubjectActivity instance) {
    // Base-class values are injected first; each get() runs once per injection, in this order.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(SubjectActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(SubjectActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
