/*
 * Injects a ParentInfoActivity. Five providers are kept, and injectMembers pulls one value from
 * each in turn. The first three feed fields declared on the base activity through
 * BaseActivity_MembersInjector, and the last two are assigned straight to the activity's spHelper
 * and phoneNumberUtil fields. Unlike the fragment injectors alongside it, the view-model factory
 * is typed as the androidx ViewModelProvider.Factory interface.
 */
package com.garsarel.controllers.profile.parentinfo;

import androidx.lifecycle.ViewModelProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentInfoActivity_MembersInjector implements MembersInjector<ParentInfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Provider for the base activity's helper field; it shares the SPHelper type with
   * spHelperProvider, so the two are told apart only by argument position.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ParentInfoActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Because two parameters are Provider<SPHelper>, swapping helperProvider and spHelperProvider
   * would still compile but would fill the wrong fields.
   */
  public static MembersInjector<ParentInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ParentInfoActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider,
        helperProvider, spHelperProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(ParentInfoActivity instance) {
    com.garsarel.controllers.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.garsarel.controllers.base.BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Makes separate get() calls for helper and spHelper; whether both fields end up holding one
    // SPHelper depends on how that type is bound, not on this class.
    com.garsarel.controllers.base.BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectSpHelper(ParentInfoActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectPhoneNumberUtil(ParentInfoActivity instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
