/*
 * Fills the injectable fields of a ChatTutorProfileFragment after construction. Two values go to
 * BaseFragment_MembersInjector for the base class, and spHelper is set on the fragment itself.
 * Each injectMembers call draws one value from each of the three providers.
 */
package com.garsarel.controllers.chat.tutor;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatTutorProfileFragment_MembersInjector implements MembersInjector<ChatTutorProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  /**
   * The constructor and create take the providers in the same order the fields are injected:
   * factory, analytics, spHelper.
   */
  public ChatTutorProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChatTutorProfileFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider) {
    return new ChatTutorProfileFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ChatTutorProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Writes the field and nothing else; no check is made on the value passed in.
   */
  public static void injectSpHelper(ChatTutorProfileFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
