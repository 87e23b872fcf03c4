/*
 * Sets the imageLoader field of a PastModuleAdapter from a Dagger provider. Each injectMembers
 * call pulls one ImageLoader from the provider and passes it to the static injectImageLoader.
 */
package com.garsarel.controllers.module.myModules.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastModuleAdapter_MembersInjector implements MembersInjector<PastModuleAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PastModuleAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PastModuleAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new PastModuleAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PastModuleAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The field is assigned directly, so imageLoader must stay visible within this package.
   */
  public static void injectImageLoader(PastModuleAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
