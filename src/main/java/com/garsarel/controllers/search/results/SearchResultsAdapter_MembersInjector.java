/*
 * Sets the imageLoader field of a SearchResultsAdapter for Dagger. The provider kept at
 * construction is read in injectMembers, and its value is assigned by injectImageLoader.
 */
package com.garsarel.controllers.search.results;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsAdapter_MembersInjector implements MembersInjector<SearchResultsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SearchResultsAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SearchResultsAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new SearchResultsAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SearchResultsAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A plain assignment with no check. The field must be reachable from this package, and a null
   * value is kept as given.
   */
  public static void injectImageLoader(SearchResultsAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
