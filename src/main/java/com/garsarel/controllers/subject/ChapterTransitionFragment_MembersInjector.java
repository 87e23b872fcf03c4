/*
 * Injects a ChapterTransitionFragment with analytics and an SDK checker, written into its base
 * class through BaseFragmentViewBinding_MembersInjector, and with a ViewModelFactory written into
 * the fragment's own factory field. create and the constructor only keep the three providers;
 * values are fetched in injectMembers.
 */
package com.garsarel.controllers.subject;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterTransitionFragment_MembersInjector implements MembersInjector<ChapterTransitionFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ChapterTransitionFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChapterTransitionFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ChapterTransitionFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChapterTransitionFragment instance) {
    // Values are taken from the providers in call order, base-class ones first, on every
    // injection.
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct assignment with no null check, so the factory field must be visible from this package.
   */
  public static void injectFactory(ChapterTransitionFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
