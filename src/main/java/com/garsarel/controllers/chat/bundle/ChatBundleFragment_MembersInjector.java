/*
 * Fills a ChatBundleFragment: the viewModelFactory and appAnalytics fields it inherits from
 * BaseFragment are set through BaseFragment_MembersInjector's static setters, then its own
 * spHelper field through injectSpHelper. Each of the three providers is asked for one value per
 * injectMembers call.
 */
package com.garsarel.controllers.chat.bundle;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBundleFragment_MembersInjector implements MembersInjector<ChatBundleFragment> {
  /**
   * Typed as the app's ViewModelFactory to match the BaseFragment field it feeds.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ChatBundleFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChatBundleFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new ChatBundleFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ChatBundleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // spHelper is the one field declared on ChatBundleFragment itself; the two set above belong to
    // BaseFragment.
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(ChatBundleFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
