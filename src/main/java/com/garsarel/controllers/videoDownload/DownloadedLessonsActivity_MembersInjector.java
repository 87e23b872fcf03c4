/*
 * Fills the injected fields of a DownloadedLessonsActivity. The constructor or create stores three
 * providers. injectMembers then takes one value from each and hands it to the static setters of
 * BaseActivity_MembersInjector, in the order view model factory, analytics, helper. The activity's
 * own class adds no fields to this injector, so only base-class values are set.
 */
package com.garsarel.controllers.videoDownload;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedLessonsActivity_MembersInjector implements MembersInjector<DownloadedLessonsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  public DownloadedLessonsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<DownloadedLessonsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    return new DownloadedLessonsActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider);
  }

  @Override
  public void injectMembers(DownloadedLessonsActivity instance) {
    // Each provider's get() is called once per injection. Whether that returns a shared object or
    // a fresh one is decided by the binding behind the provider, not here.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
  }
}
