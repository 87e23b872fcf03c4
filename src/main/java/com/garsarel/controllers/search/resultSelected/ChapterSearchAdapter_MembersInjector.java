/*
 * Sets the imageLoader field of a ChapterSearchAdapter for Dagger. The provider is stored at
 * construction and read each time injectMembers runs, and injectImageLoader does the assignment.
 */
package com.garsarel.controllers.search.resultSelected;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterSearchAdapter_MembersInjector implements MembersInjector<ChapterSearchAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ChapterSearchAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChapterSearchAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ChapterSearchAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChapterSearchAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. A null value is stored
   * without a check.
   */
  public static void injectImageLoader(ChapterSearchAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
