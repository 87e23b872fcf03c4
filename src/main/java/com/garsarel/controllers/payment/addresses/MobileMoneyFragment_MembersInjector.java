/*
 * Prepares a MobileMoneyFragment by filling five dependency fields from providers captured at
 * construction. injectMembers first sets the view-model factory and analytics fields inherited
 * from the base fragment, using that fragment's injector. It then sets the fragment's own
 * shared-preference helper, repository and libphonenumber PhoneNumberUtil. Values are pulled from
 * the providers only when injectMembers runs, so building the injector creates no dependency.
 */
package com.garsarel.controllers.payment.addresses;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class MobileMoneyFragment_MembersInjector implements MembersInjector<MobileMoneyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public MobileMoneyFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<MobileMoneyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new MobileMoneyFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(MobileMoneyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    // Each injectMembers call fetches a PhoneNumberUtil anew from its provider; whether repeated
    // injections share one parser depends on how the provider is bound.
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectSpHelper(MobileMoneyFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(MobileMoneyFragment instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Static setters like this one let a caller that already holds a PhoneNumberUtil set the field
   * without going through the providers; the value is assigned unchecked.
   */
  public static void injectPhoneNumberUtil(MobileMoneyFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
