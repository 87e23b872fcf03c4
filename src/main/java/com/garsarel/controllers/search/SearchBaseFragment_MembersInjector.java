/*
 * Fills the injectable fields of a SearchBaseFragment for Dagger. injectMembers passes the
 * ViewModelFactory and AppAnalytics values to BaseFragment_MembersInjector for the inherited
 * fields, then sets repo, spHelper and imageLoader, which are declared on SearchBaseFragment. The
 * three static helpers here take a SearchBaseFragment, so SearchResultsFragment_MembersInjector
 * calls them with its subclass instance instead of writing those fields itself.
 */
package com.garsarel.controllers.search;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBaseFragment_MembersInjector implements MembersInjector<SearchBaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the five providers. None is read until injectMembers, so building the injector
   * never calls a provider.
   */
  public SearchBaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SearchBaseFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SearchBaseFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider, imageLoaderProvider);
  }

  /**
   * Sets the inherited fields before the class's own. Every step assigns a single field, so the
   * order only affects the sequence of provider calls.
   */
  @Override
  public void injectMembers(SearchBaseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectRepo(SearchBaseFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(SearchBaseFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  /**
   * Takes the declared type SearchBaseFragment, so any subclass instance can be passed. The
   * imageLoader field must be reachable from this package.
   */
  public static void injectImageLoader(SearchBaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
