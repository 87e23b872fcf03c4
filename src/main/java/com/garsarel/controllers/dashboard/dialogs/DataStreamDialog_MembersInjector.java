/*
 * Sets the imageLoader field of a DataStreamDialog that was built elsewhere, taking the value from
 * a provider each time injectMembers runs. The static injectImageLoader does only the field write
 * and can be called alone by a caller that already holds a loader.
 */
package com.garsarel.controllers.dashboard.dialogs;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStreamDialog_MembersInjector implements MembersInjector<DataStreamDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DataStreamDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DataStreamDialog> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DataStreamDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(DataStreamDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(DataStreamDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
