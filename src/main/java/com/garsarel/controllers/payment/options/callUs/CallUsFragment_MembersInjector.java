/*
 * Injects a CallUsFragment with four values taken from stored providers. The view-model factory
 * and analytics are routed through the base fragment's injector, and spHelper and repo are
 * assigned directly. injectMembers reads each provider once per call, in the order the constructor
 * received them.
 */
package com.garsarel.controllers.payment.options.callUs;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallUsFragment_MembersInjector implements MembersInjector<CallUsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public CallUsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<CallUsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new CallUsFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  /**
   * Base fields come before the subclass fields. Reordering the inject calls changes only the
   * order in which the providers are asked, because no call reads a field that another call
   * writes.
   */
  @Override
  public void injectMembers(CallUsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The field is written directly, so it must remain non-private and visible from this package.
   */
  public static void injectSpHelper(CallUsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  /**
   * The Repo comes from the provider as handed out; whether it is shared with other screens
   * depends on the binding, not on this class.
   */
  public static void injectRepo(CallUsFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
