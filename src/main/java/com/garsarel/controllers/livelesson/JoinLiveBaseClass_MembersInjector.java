/*
 * Completes a JoinLiveBaseClass after construction by writing its dependencies from four
 * providers. injectMembers first fills the base activity's fields through that type's static
 * helpers. It then sets the spHelper and repo fields declared on JoinLiveBaseClass, which are
 * written directly and so must be visible within this package.
 */
package com.garsarel.controllers.livelesson;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinLiveBaseClass_MembersInjector implements MembersInjector<JoinLiveBaseClass> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public JoinLiveBaseClass_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<JoinLiveBaseClass> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new JoinLiveBaseClass_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(JoinLiveBaseClass instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // The SPHelper provider is read twice, once for the base activity's helper field and once for
    // this class's spHelper. Each get is a separate request, so whether both fields hold the same
    // object depends on how the SPHelper binding is scoped.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectSpHelper(JoinLiveBaseClass instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(JoinLiveBaseClass instance, Repo repo) {
    instance.repo = repo;
  }
}
