/*
 * Injects a LearningAnalysisActivity2 for Dagger. The view model factory, analytics and helper
 * fields that come from the base activity are set through the static setters of
 * BaseActivity_MembersInjector. The activity's own preferences helper is set last. Unlike the exam
 * activity's injector, no repository is injected, and each of the four providers is read once per
 * injectMembers call.
 */
package com.garsarel.controllers.learningAnalysis;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearningAnalysisActivity2_MembersInjector implements MembersInjector<LearningAnalysisActivity2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Both this and spHelperProvider are Provider<SPHelper>. This one fills the base activity's
   * helper field, and the other fills the subclass's spHelper field. The constructor and create
   * take them in that order, and swapping them would still compile.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  public LearningAnalysisActivity2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<LearningAnalysisActivity2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    return new LearningAnalysisActivity2_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(LearningAnalysisActivity2 instance) {
    // The base-class setters run first, and the subclass's own field is written last. No value is
    // checked for null.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(LearningAnalysisActivity2 instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
