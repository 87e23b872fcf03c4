/*
 * Injects only the two base-fragment fields of a TypeQuestionFragment, the view model factory and
 * analytics, by forwarding one fresh value from each provider to BaseFragment_MembersInjector.
 */
package com.garsarel.controllers.askQuestion.typeQuestion;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeQuestionFragment_MembersInjector implements MembersInjector<TypeQuestionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public TypeQuestionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<TypeQuestionFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new TypeQuestionFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(TypeQuestionFragment instance) {
    // No subclass fields follow, so after these two calls the fragment holds everything this
    // injector sets; create is the static route to a new injector over the same two providers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
  }
}
