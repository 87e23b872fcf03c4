/*
 * Fills an existing SubjectMainActivity with the three base-class dependencies only: a
 * ViewModelProvider.Factory, analytics and an SPHelper, all written through
 * BaseActivity_MembersInjector. The activity adds no injectable fields of its own, so this class
 * has no static inject methods.
 */
package com.garsarel.controllers.subject;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectMainActivity_MembersInjector implements MembersInjector<SubjectMainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * SPHelper for the base-class helper field, the only SPHelper this injector supplies.
   */
  private final Provider<SPHelper> helperProvider;

  public SubjectMainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SubjectMainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    return new SubjectMainActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider);
  }

  @Override
  public void injectMembers(SubjectMainActivity instance) {
    // All three writes go to base-class fields; each provider is asked once per injection, in this
    // order.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
  }
}
