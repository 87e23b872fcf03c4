/*
 * Wires five dependencies into a RequestHomeVisitFragment. The view-model factory and analytics
 * are handed to the base fragment's injector, while spHelper, repo and the libphonenumber
 * PhoneNumberUtil are assigned here. Providers are stored once at construction. Each injectMembers
 * call reads every provider once, in declaration order, and writes the results straight into the
 * fragment's fields.
 */
package com.garsarel.controllers.payment.options;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestHomeVisitFragment_MembersInjector implements MembersInjector<RequestHomeVisitFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  /**
   * Supplies libphonenumber's PhoneNumberUtil, so the fragment gets its phone-number parser as a
   * field instead of fetching it itself.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public RequestHomeVisitFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<RequestHomeVisitFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new RequestHomeVisitFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider, phoneNumberUtilProvider);
  }

  /**
   * Base-class fields are written first, then the three fragment fields. A provider that throws
   * stops the sequence, which leaves the later fields unset.
   */
  @Override
  public void injectMembers(RequestHomeVisitFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  /**
   * The static inject methods are public, so a single field can be set on its own, for example in
   * a test, without building providers for the rest.
   */
  public static void injectSpHelper(RequestHomeVisitFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(RequestHomeVisitFragment instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Assigns the field directly with no check, so whatever the provider returned is stored as is.
   */
  public static void injectPhoneNumberUtil(RequestHomeVisitFragment instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
