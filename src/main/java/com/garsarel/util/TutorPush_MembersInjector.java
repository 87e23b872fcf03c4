/*
 * Fills the injected fields of a TutorPush for Dagger. Three of those fields belong to its base
 * class, so injectMembers delegates them to BaseActivity_MembersInjector; TutorPush's own
 * spHelper, tutorViewModelFactory and repo are set through the static setters here. Each provider
 * is read once per injectMembers call, in the order of the constructor's parameters.
 */
package com.garsarel.util;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorPush_MembersInjector implements MembersInjector<TutorPush> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * helperProvider and spHelperProvider both supply SPHelper. The first fills the base class's
   * helper field and the second fills TutorPush's own spHelper; whether they hand out the same
   * object depends on how SPHelper is bound.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  /**
   * This is the concrete ViewModelFactory type, kept apart from the ViewModelProvider.Factory that
   * the base class receives.
   */
  private final Provider<ViewModelFactory> tutorViewModelFactoryProvider;

  private final Provider<Repo> repoProvider;

  public TutorPush_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<ViewModelFactory> tutorViewModelFactoryProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.tutorViewModelFactoryProvider = tutorViewModelFactoryProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<TutorPush> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<ViewModelFactory> tutorViewModelFactoryProvider, Provider<Repo> repoProvider) {
    return new TutorPush_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, tutorViewModelFactoryProvider, repoProvider);
  }

  @Override
  public void injectMembers(TutorPush instance) {
    // The base-class fields are set first, before the subclass's own fields.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectTutorViewModelFactory(instance, tutorViewModelFactoryProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectSpHelper(TutorPush instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectTutorViewModelFactory(TutorPush instance, ViewModelFactory tutorViewModelFactory) {
    instance.tutorViewModelFactory = tutorViewModelFactory;
  }

  public static void injectRepo(TutorPush instance, Repo repo) {
    instance.repo = repo;
  }
}
