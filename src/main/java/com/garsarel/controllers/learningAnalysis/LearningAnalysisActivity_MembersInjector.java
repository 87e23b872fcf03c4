/*
 * Injects a LearningAnalysisActivity in two stages. First it sets the members inherited from the
 * base activity (a ViewModelProvider.Factory, AppAnalytics and an SPHelper) through
 * BaseActivity_MembersInjector's static setters. Then it sets the activity's own repo and spHelper
 * fields through the setters below. The four providers are stored at construction and resolved
 * only when injectMembers runs.
 */
package com.garsarel.controllers.learningAnalysis;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearningAnalysisActivity_MembersInjector implements MembersInjector<LearningAnalysisActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public LearningAnalysisActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<LearningAnalysisActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new LearningAnalysisActivity_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(LearningAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // spHelperProvider is queried twice, once for the base injector and once for the activity's
    // own spHelper field below, so both receive the same object only if that provider returns the
    // same instance on every get.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static, so other code can set this field without an injector instance; the direct write
   * requires repo to be accessible from this package.
   */
  public static void injectRepo(LearningAnalysisActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(LearningAnalysisActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
