/*
 * Injects a LessonPracticedAdapter with its ImageLoader. Unlike the fragment and activity
 * injectors, there is no base-class injector step, and injectMembers only reads the single
 * provider and sets imageLoader.
 */
package com.garsarel.controllers.practice;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonPracticedAdapter_MembersInjector implements MembersInjector<LessonPracticedAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LessonPracticedAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LessonPracticedAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LessonPracticedAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LessonPracticedAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the adapter's field directly, so it must not be made private.
   */
  public static void injectImageLoader(LessonPracticedAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
