/*
 * Sets the imageLoader field of a PastLiveLessonAdapter from a Dagger provider. Each injectMembers
 * call takes one ImageLoader from the provider and passes it on to the static injectImageLoader.
 */
package com.garsarel.controllers.module.myModules.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastLiveLessonAdapter_MembersInjector implements MembersInjector<PastLiveLessonAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PastLiveLessonAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PastLiveLessonAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new PastLiveLessonAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PastLiveLessonAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The field is written directly, so imageLoader must not be private in the adapter.
   */
  public static void injectImageLoader(PastLiveLessonAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
