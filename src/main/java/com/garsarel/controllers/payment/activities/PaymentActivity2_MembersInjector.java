/*
 * Injects a PaymentActivity2 with a ViewModelProvider.Factory, analytics, a shared-preference
 * helper and a repository. Construction only stores the four providers. injectMembers first fills
 * the three fields declared on the base activity through its injector, then the activity's own
 * repo and spHelper fields.
 */
package com.garsarel.controllers.payment.activities;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity2_MembersInjector implements MembersInjector<PaymentActivity2> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public PaymentActivity2_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<PaymentActivity2> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new PaymentActivity2_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(PaymentActivity2 instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // The same spHelperProvider feeds both the base activity's helper field and, two lines below,
    // this class's spHelper field. get is called separately each time, so the two fields share one
    // object only if the provider returns the same instance on each call.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(PaymentActivity2 instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Sets the subclass's own field, which is distinct from the helper field filled through the base
   * activity injector.
   */
  public static void injectSpHelper(PaymentActivity2 instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
