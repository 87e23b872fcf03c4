/*
 * Injects a CreatePasswordActivity with five values. Three are routed through the base activity's
 * injector: the ViewModelProvider.Factory, AppAnalytics and the first SPHelper. The activity's own
 * repo and spHelper are set by the static methods below. The providers are fixed at construction,
 * and injectMembers pulls one value from each per call.
 */
package com.garsarel.controllers.password;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * Unlike the notification and onboarding injectors, this one also supplies a Repo straight to
   * the activity, in addition to whatever view model the factory builds.
   */
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public CreatePasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<CreatePasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    // The argument order must match the constructor's parameter order exactly. The two SPHelper
    // providers share a type, so swapping them would compile but fill helper and spHelper from the
    // wrong bindings.
    return new CreatePasswordActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    // The subclass fields are set after the base ones, repo before spHelper. Each provider is
    // queried once per injectMembers call.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Plain field assignments that overwrite any existing value. A null repo or spHelper is stored
   * without a check.
   */
  public static void injectRepo(CreatePasswordActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(CreatePasswordActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
