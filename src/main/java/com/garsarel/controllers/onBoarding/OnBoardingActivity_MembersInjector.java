/*
 * Injects an OnBoardingActivity after it has been constructed. The view model factory, analytics
 * and helper are handed to the base activity's injector, and the activity's own spHelper is
 * assigned here. Providers are stored at construction and called each time injectMembers runs.
 */
package com.garsarel.controllers.onBoarding;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * This is a second SPHelper provider, separate from helperProvider. The base field helper and
   * the subclass field spHelper are each filled from their own provider.
   */
  private final Provider<SPHelper> spHelperProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider) {
    return new OnBoardingActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Each provider's get is called at this point rather than cached. Injecting the same activity
    // twice can therefore replace its fields with fresh objects if the bindings are unscoped.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static and field-level, so the value can be assigned without an injector. The previous value
   * is overwritten, and null is stored as given.
   */
  public static void injectSpHelper(OnBoardingActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
