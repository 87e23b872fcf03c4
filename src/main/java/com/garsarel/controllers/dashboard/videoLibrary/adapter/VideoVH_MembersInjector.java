/*
 * Assigns the imageLoader and spHelper fields declared on VideoVH, taking one value from each
 * provider per injectMembers call. Its static setters are shared: the factories and injectors for
 * both video list item view holder types call them. A change to how these fields are set here
 * therefore reaches every one of those holders.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoVH_MembersInjector implements MembersInjector<VideoVH> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public VideoVH_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<VideoVH> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider) {
    return new VideoVH_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(VideoVH instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectImageLoader(VideoVH instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(VideoVH instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
