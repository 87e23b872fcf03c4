/*
 * Fills the fields a TypeQuestionActivity inherits from BaseActivity: the view model factory,
 * analytics and the SPHelper passed as helper. This injector sets no field of its own, so
 * injectMembers only forwards three provider values to BaseActivity_MembersInjector and the class
 * has no static inject methods of its own.
 */
package com.garsarel.controllers.askQuestion.typeQuestion;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeQuestionActivity_MembersInjector implements MembersInjector<TypeQuestionActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Feeds the base class's helper field; unlike several other activity injectors here, no second
   * SPHelper provider sits beside it.
   */
  private final Provider<SPHelper> helperProvider;

  public TypeQuestionActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<TypeQuestionActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider) {
    return new TypeQuestionActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider);
  }

  @Override
  public void injectMembers(TypeQuestionActivity instance) {
    // One get() per provider per call; with no subclass fields, nothing follows these three lines.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
  }
}
