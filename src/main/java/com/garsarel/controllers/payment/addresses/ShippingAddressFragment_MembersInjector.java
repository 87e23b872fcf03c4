/*
 * Gives a ShippingAddressFragment its view-model factory, analytics helper, shared-preference
 * helper, repository and PhoneNumberUtil. The constructor only keeps the five providers.
 * injectMembers reads each provider once per call, setting the two inherited fields through the
 * base-fragment injector before the three fields the fragment declares itself. The static inject
 * methods can also be called on their own to set a single field.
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

public final class ShippingAddressFragment_MembersInjector implements MembersInjector<ShippingAddressFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Providers are stored, not invoked, so no dependency is created until injectMembers runs.
   */
  public ShippingAddressFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<ShippingAddressFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ShippingAddressFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(ShippingAddressFragment instance) {
    // Base-class fields are written first, so the inherited ones are already in place by the time
    // the subclass's own fields are set.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectSpHelper(ShippingAddressFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(ShippingAddressFragment instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Assigns the parser straight to the fragment's field with no null check, so a null argument
   * overwrites any earlier value with null.
   */
  public static void injectPhoneNumberUtil(ShippingAddressFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
