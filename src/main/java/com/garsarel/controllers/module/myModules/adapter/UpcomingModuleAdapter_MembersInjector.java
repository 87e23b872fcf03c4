/*
 * Sets the imageLoader field of an UpcomingModuleAdapter from a Dagger provider. Each call to
 * injectMembers takes one ImageLoader from the provider and hands it to the static
 * injectImageLoader.
 */
package com.garsarel.controllers.module.myModules.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingModuleAdapter_MembersInjector implements MembersInjector<UpcomingModuleAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public UpcomingModuleAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UpcomingModuleAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new UpcomingModuleAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(UpcomingModuleAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The field is written directly, so imageLoader must not be private in UpcomingModuleAdapter.
   */
  public static void injectImageLoader(UpcomingModuleAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
