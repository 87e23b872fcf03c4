/*
 * Injects a PaymentActivity. The view model factory, analytics and helper go through the base
 * activity's injector. After that, the activity's own spHelper and repo are assigned directly. The
 * providers are stored once, and injectMembers draws a value from each on every call.
 */
package com.garsarel.controllers.payment;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * This is the second SPHelper provider, distinct from helperProvider. It feeds the subclass
   * field spHelper, while helperProvider feeds the base field helper.
   */
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public PaymentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    // The argument order follows the constructor's parameters. Here spHelperProvider comes before
    // repoProvider, which is the reverse of CreatePasswordActivity_MembersInjector, so the two
    // create methods cannot be called with the same argument order.
    return new PaymentActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    // spHelper is set before repo, and both are set after the base fields. Each get call may
    // return a new object, depending on the binding's scope.
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Both setters are static field writes that replace any earlier value. Neither rejects null.
   */
  public static void injectSpHelper(PaymentActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(PaymentActivity instance, Repo repo) {
    instance.repo = repo;
  }
}
