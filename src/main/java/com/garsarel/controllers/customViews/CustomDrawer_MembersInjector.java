package com.garsarel.controllers.customViews;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the one injected field of the view, its image loader.
 */
public final class CustomDrawer_MembersInjector implements MembersInjector<CustomDrawer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomDrawer_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CustomDrawer> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CustomDrawer_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CustomDrawer instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CustomDrawer instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
