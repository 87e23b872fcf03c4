/*
 * Fills the imageLoader field of an existing JourneyAdapter, taking a value from the provider on
 * each injectMembers call and writing it through the static injectImageLoader. That setter does
 * only the assignment, so calling it again replaces the earlier loader.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyAdapter_MembersInjector implements MembersInjector<JourneyAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public JourneyAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<JourneyAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new JourneyAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(JourneyAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(JourneyAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
