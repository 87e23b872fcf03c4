/*
 * Fills an existing ExerciseFragment with four dependencies when injectMembers runs. Analytics and
 * the SDK checker go into the base class through BaseFragmentViewBinding_MembersInjector. The
 * ViewModelFactory and an SPHelper go into the fragment's own factory and helper fields through
 * the static methods below, which are plain field writes.
 */
package com.garsarel.controllers.subject;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Supplies an SPHelper to the field named helper; in ChapterFragment and QuestFragment that name
   * holds a ResourceHelper instead.
   */
  private final Provider<SPHelper> helperProvider;

  public ExerciseFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<SPHelper> helperProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ExerciseFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<SPHelper> helperProvider) {
    return new ExerciseFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider, helperProvider);
  }

  @Override
  public void injectMembers(ExerciseFragment instance) {
    // Base-class fields are written first, then the fragment's own; each provider is asked once
    // per call.
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectFactory(ExerciseFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the value as given, null included, so callers that use this directly must pass a ready
   * SPHelper.
   */
  public static void injectHelper(ExerciseFragment instance, SPHelper helper) {
    instance.helper = helper;
  }
}
