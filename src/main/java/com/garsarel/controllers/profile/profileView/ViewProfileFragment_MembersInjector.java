/*
 * Injects a ViewProfileFragment from five providers. injectMembers first fills the two fields
 * inherited from the base fragment through BaseFragment_MembersInjector, then sets imageLoader,
 * spHelper and repo on the fragment itself. It follows the edit-profile injector, except that no
 * PhoneNumberUtil is supplied.
 */
package com.garsarel.controllers.profile.profileView;

import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewProfileFragment_MembersInjector implements MembersInjector<ViewProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public ViewProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Uses the same positional order as the constructor; the three trailing providers line up with
   * the three setters called in injectMembers.
   */
  public static MembersInjector<ViewProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new ViewProfileFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider,
        imageLoaderProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(ViewProfileFragment instance) {
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Assigns directly without a null check, so a null ImageLoader from the caller is stored as is.
   */
  public static void injectImageLoader(ViewProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(ViewProfileFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(ViewProfileFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
