/*
 * Fills the injectable fields of a ContactUsActivity that already exists, since Android, not
 * Dagger, constructs activities. injectMembers draws one value from each of five providers. It
 * routes the first three through BaseActivity_MembersInjector for the base-class fields, then sets
 * repo and spHelper directly through the static helpers below.
 */
package com.garsarel.controllers;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  /**
   * Same type as helperProvider but fed to a different field; each provider is called separately,
   * so the two fields hold one object only if both providers return it.
   */
  private final Provider<SPHelper> spHelperProvider;

  public ContactUsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new ContactUsActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Base-class fields go first, then this class's own; every provider is called once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(ContactUsActivity instance, Repo repo) {
    // Writes the field directly from Java, so repo must not be private to the activity.
    instance.repo = repo;
  }

  public static void injectSpHelper(ContactUsActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
