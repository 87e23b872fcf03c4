/*
 * Sets the imageLoader field of a LessonThisWeekAdapter from a Dagger provider. injectMembers asks
 * the provider for one ImageLoader on each call and passes it to the static injectImageLoader.
 */
package com.garsarel.controllers.module.myModules.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonThisWeekAdapter_MembersInjector implements MembersInjector<LessonThisWeekAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LessonThisWeekAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LessonThisWeekAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LessonThisWeekAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LessonThisWeekAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The field is assigned directly, so imageLoader must stay visible to this package.
   */
  public static void injectImageLoader(LessonThisWeekAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
