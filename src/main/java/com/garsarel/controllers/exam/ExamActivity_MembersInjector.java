/*
 * Injects an ExamActivity for Dagger in two stages. First, the three fields inherited from the
 * base activity are set through the static setters of BaseActivity_MembersInjector. Then the
 * activity's own preferences helper and repository are set through the setters here. Every value
 * comes from a Provider given to the constructor or to create, and each injectMembers call reads
 * every provider again.
 */
package com.garsarel.controllers.exam;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamActivity_MembersInjector implements MembersInjector<ExamActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * This provider feeds the base activity's helper field, while spHelperProvider feeds the
   * activity's own spHelper field. The activity therefore holds two SPHelper references, and
   * whether they point to one object depends on the bindings.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public ExamActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ExamActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new ExamActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(ExamActivity instance) {
    // Inherited fields are filled before the subclass's own fields. Two parameters share the type
    // Provider<SPHelper>, so swapping them in the constructor or create would still compile but
    // would put each value in the other field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectSpHelper(ExamActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(ExamActivity instance, Repo repo) {
    instance.repo = repo;
  }
}
