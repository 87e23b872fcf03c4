/*
 * Injects a CreatePasswordFragment through BaseFragment_MembersInjector rather than the activity
 * one. The fragment gets a concrete ViewModelFactory instead of the ViewModelProvider.Factory
 * interface, and it has no helper field. The fragment's own spHelper is then set here. The
 * providers are held from construction and queried each time injectMembers runs.
 */
package com.garsarel.controllers.password;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  /**
   * This is typed as the app's ViewModelFactory class, so the binding must provide that exact
   * type. A binding for ViewModelProvider.Factory alone does not satisfy it.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SPHelper> spHelperProvider) {
    return new CreatePasswordFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The two base fragment fields are filled before the fragment's own spHelper. Each value is
    // fetched fresh from its provider at this moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static field assignment that overwrites the previous value. Null is stored without a check.
   */
  public static void injectSpHelper(CreatePasswordFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
