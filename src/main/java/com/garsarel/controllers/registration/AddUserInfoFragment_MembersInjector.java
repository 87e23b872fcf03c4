/*
 * Fills the injectable fields of an AddUserInfoFragment for Dagger. injectMembers hands the
 * ViewModelFactory and AppAnalytics values to BaseFragment_MembersInjector, which sets the
 * inherited fields, and then sets the fragment's own spHelper. The providers are stored at
 * construction and read only during injection.
 */
package com.garsarel.controllers.registration;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUserInfoFragment_MembersInjector implements MembersInjector<AddUserInfoFragment> {
  /**
   * Typed as the app's ViewModelFactory, unlike the activity injectors, which hold a
   * ViewModelProvider.Factory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public AddUserInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<AddUserInfoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new AddUserInfoFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(AddUserInfoFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // Runs after the two inherited fields are set. Each call sets one field, so the order only
    // decides when each provider is read.
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(AddUserInfoFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
