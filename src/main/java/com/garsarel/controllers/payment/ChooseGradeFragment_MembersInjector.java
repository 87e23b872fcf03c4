/*
 * Supplies a ChooseGradeFragment with its view-model factory, analytics helper and repository. The
 * three providers are stored when the injector is built. injectMembers then reads each one,
 * assigning the inherited fields through the base-fragment injector before setting the fragment's
 * own repo field.
 */
package com.garsarel.controllers.payment;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGradeFragment_MembersInjector implements MembersInjector<ChooseGradeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  public ChooseGradeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ChooseGradeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider) {
    return new ChooseGradeFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider);
  }

  @Override
  public void injectMembers(ChooseGradeFragment instance) {
    // Provider values are fetched at injection time, not at construction, so each injectMembers
    // call receives whatever each provider returns then.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The field is assigned directly, which requires it to be non-private and visible from this
   * package.
   */
  public static void injectRepo(ChooseGradeFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
