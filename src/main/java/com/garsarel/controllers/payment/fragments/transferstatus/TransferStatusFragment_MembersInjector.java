/*
 * Fills the TransferStatusFragment of the transferstatus package from three Dagger providers.
 * injectMembers gives the ViewModelFactory and AppAnalytics to the static inject methods of
 * BaseFragment_MembersInjector, then assigns spHelper directly. It calls get() on each provider
 * every time it runs.
 */
package com.garsarel.controllers.payment.fragments.transferstatus;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same shape as the injector in payment.fragments, but bound to this package's
 * TransferStatusFragment; the two are kept apart only by package.
 */
public final class TransferStatusFragment_MembersInjector implements MembersInjector<TransferStatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public TransferStatusFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<TransferStatusFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new TransferStatusFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(TransferStatusFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * A direct write, so spHelper must be non-private and reachable from this package.
   */
  public static void injectSpHelper(TransferStatusFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
