/*
 * Gives a LiveLessonAdapter its ImageLoader. The stored provider is queried on each injectMembers
 * call, and the result is assigned by injectImageLoader, a static method that can also be used
 * alone to set the field without a provider.
 */
package com.garsarel.controllers.module;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonAdapter_MembersInjector implements MembersInjector<LiveLessonAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LiveLessonAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LiveLessonAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new LiveLessonAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LiveLessonAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LiveLessonAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
