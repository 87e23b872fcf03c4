/*
 * Sets the single injectable field of a LiveLessonAdapter for Dagger. The stored ImageLoader
 * provider is read in injectMembers, and its value is assigned through injectImageLoader.
 */
package com.garsarel.controllers.search.resultEmpty;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonAdapter_MembersInjector implements MembersInjector<LiveLessonAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LiveLessonAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LiveLessonAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LiveLessonAdapter_MembersInjector(imageLoaderProvider);
  }

  /**
   * Calls the provider on each injection. Whether repeated calls return one shared ImageLoader
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(LiveLessonAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LiveLessonAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
