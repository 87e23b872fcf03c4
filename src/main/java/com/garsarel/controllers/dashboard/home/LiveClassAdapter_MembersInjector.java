/*
 * Fills the imageLoader field of an already constructed LiveClassAdapter from a stored Provider,
 * so the adapter gets its ImageLoader after construction rather than through its constructor.
 */
package com.garsarel.controllers.dashboard.home;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveClassAdapter_MembersInjector implements MembersInjector<LiveClassAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LiveClassAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LiveClassAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new LiveClassAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LiveClassAdapter instance) {
    // The provider is asked for its value here, at injection time, not when the injector is built,
    // so every injectMembers call queries it again.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LiveClassAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
