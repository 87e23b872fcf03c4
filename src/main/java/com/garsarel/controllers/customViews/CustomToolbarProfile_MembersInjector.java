package com.garsarel.controllers.customViews;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the one injected field of the view, its image loader.
 */
public final class CustomToolbarProfile_MembersInjector implements MembersInjector<CustomToolbarProfile> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CustomToolbarProfile_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CustomToolbarProfile> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CustomToolbarProfile_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CustomToolbarProfile instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CustomToolbarProfile instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
