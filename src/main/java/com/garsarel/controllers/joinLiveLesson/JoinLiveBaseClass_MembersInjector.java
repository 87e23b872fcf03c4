/*
 * Fills the injectable fields of a JoinLiveBaseClass instance from four providers held since
 * construction. injectMembers first passes the view-model factory and analytics values to the
 * BaseActivity injector helpers, which set the inherited fields. It then assigns spHelper and repo
 * through its own static setters. Each provider is asked for a value on every injectMembers call,
 * so whether instances are shared depends on each provider's scope.
 */
package com.garsarel.controllers.joinLiveLesson;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinLiveBaseClass_MembersInjector implements MembersInjector<JoinLiveBaseClass> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public JoinLiveBaseClass_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  // Only wraps the four providers; nothing is resolved until injectMembers runs.
  public static MembersInjector<JoinLiveBaseClass> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new JoinLiveBaseClass_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(JoinLiveBaseClass instance) {
    // Inherited base-activity fields are filled before the class's own fields.
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  // Assigns the field directly, so spHelper must stay visible to this package or this line stops
  // compiling.
  public static void injectSpHelper(JoinLiveBaseClass instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(JoinLiveBaseClass instance, Repo repo) {
    instance.repo = repo;
  }
}
