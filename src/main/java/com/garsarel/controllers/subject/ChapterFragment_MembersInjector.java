/*
 * Sets the five injectable fields of an existing ChapterFragment when injectMembers runs.
 * Analytics and the SDK checker belong to the base class and are written through
 * BaseFragmentViewBinding_MembersInjector. The ViewModelFactory, ResourceHelper and SPHelper are
 * then assigned by this class's own static methods. Each static method is a single field write
 * that other code can call on its own.
 */
package com.garsarel.controllers.subject;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ResourceHelper;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterFragment_MembersInjector implements MembersInjector<ChapterFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs,
   * and each run resolves again.
   */
  public ChapterFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChapterFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    return new ChapterFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ChapterFragment instance) {
    // Base-class fields come first; the order of these calls is also the order in which the
    // providers are asked for values.
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectFactory(ChapterFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Here the field named helper takes a ResourceHelper, while ExerciseFragment and the activities
   * use the same name for an SPHelper.
   */
  public static void injectHelper(ChapterFragment instance, ResourceHelper helper) {
    instance.helper = helper;
  }

  public static void injectSpHelper(ChapterFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
