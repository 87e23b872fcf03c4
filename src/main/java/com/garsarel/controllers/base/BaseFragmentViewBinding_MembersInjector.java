/*
 * Sets the AppAnalytics and SdkChecker fields of a BaseFragmentViewBinding from two Dagger
 * providers, for any ViewBinding type VB. injectMembers pulls one value from each provider and
 * passes it to the static setter for that field.
 */
package com.garsarel.controllers.base;

import androidx.viewbinding.ViewBinding;

import com.garsarel.util.AppAnalytics;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentViewBinding_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragmentViewBinding<VB>> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  public BaseFragmentViewBinding_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SdkChecker> sdkCheckerProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
  }

  /**
   * VB is fixed by the caller's target type; the injector only uses it to match the fragment's
   * generic type and never touches a binding itself.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseFragmentViewBinding<VB>> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider) {
    return new BaseFragmentViewBinding_MembersInjector<VB>(appAnalyticsProvider, sdkCheckerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentViewBinding<VB> instance) {
    // No view model factory is set here, unlike the BaseFragment and BaseActivity injectors; only
    // these two fields are filled.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSdkChecker(instance, sdkCheckerProvider.get());
  }

  public static <VB extends ViewBinding> void injectAppAnalytics(
      BaseFragmentViewBinding<VB> instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static <VB extends ViewBinding> void injectSdkChecker(BaseFragmentViewBinding<VB> instance,
      SdkChecker sdkChecker) {
    instance.sdkChecker = sdkChecker;
  }
}
