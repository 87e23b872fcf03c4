/*
 * Fills the dependency fields of an AchievementFragment under Dagger's MembersInjector contract. A
 * component builds the injector through create or the constructor and hands it five providers.
 * injectMembers then takes one object from each provider and writes it into the fragment. The two
 * fields owned by the base fragment type are set first, through that type's static helpers,
 * followed by repo, spHelper and imageLoader on the fragment itself. Each static inject method can
 * also be called on its own to set a single field.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementFragment_MembersInjector implements MembersInjector<AchievementFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AchievementFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AchievementFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new AchievementFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AchievementFragment instance) {
    // Base-type fields are set before this class's own, so the order follows the class hierarchy.
    // Each get call is a separate request, so the provider's binding decides whether instances are
    // shared between fragments.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The field is assigned directly with no null check, which requires repo on AchievementFragment
   * to be visible within this package.
   */
  public static void injectRepo(AchievementFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(AchievementFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectImageLoader(AchievementFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
