/*
 * Fills the injectable fields of a SearchResultsFragment for Dagger. It has no fields of its own
 * to set. injectMembers passes the ViewModelFactory and AppAnalytics values to
 * BaseFragment_MembersInjector, and the Repo, SPHelper and ImageLoader values to
 * SearchBaseFragment_MembersInjector, whose helpers accept the fragment as a SearchBaseFragment.
 * The five providers are stored at construction and read only during injection.
 */
package com.garsarel.controllers.search.results;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.controllers.search.SearchBaseFragment_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Holds the value for a field declared on SearchBaseFragment. It reaches the fragment only
   * through SearchBaseFragment_MembersInjector.injectRepo.
   */
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SearchResultsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SearchResultsFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider, imageLoaderProvider);
  }

  /**
   * Repeats the steps of SearchBaseFragment_MembersInjector.injectMembers in the same order
   * instead of calling it, so both must list the same fields.
   */
  @Override
  public void injectMembers(SearchResultsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    SearchBaseFragment_MembersInjector.injectRepo(instance, repoProvider.get());
    SearchBaseFragment_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
    SearchBaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
