/*
 * Fills the injectable fields of a MockExamActivity from four Dagger providers. injectMembers
 * first passes the view-model factory, analytics and helper values to the static inject methods of
 * BaseActivity_MembersInjector, then sets the activity's own spHelper. Each call of injectMembers
 * asks every provider again with get().
 */
package com.garsarel.controllers.mockexam;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MockExamActivity_MembersInjector implements MembersInjector<MockExamActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Two separate SPHelper providers feed two fields: helper goes through the
   * BaseActivity_MembersInjector method, and spHelper is set directly. Whether both yield the same
   * object is decided by the binding, not here.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  public MockExamActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MockExamActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider) {
    return new MockExamActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(MockExamActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Writes the field directly, so spHelper must stay non-private and visible from this package.
   */
  public static void injectSpHelper(MockExamActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
