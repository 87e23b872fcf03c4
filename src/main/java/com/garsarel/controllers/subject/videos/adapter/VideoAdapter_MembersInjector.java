/*
 * Sets the imageLoader and spHelper fields of an existing VideoAdapter from two providers, with no
 * base-class step. Both values are fetched in injectMembers, so a repeated injection fetches them
 * again.
 */
package com.garsarel.controllers.subject.videos.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdapter_MembersInjector implements MembersInjector<VideoAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public VideoAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<VideoAdapter> create(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new VideoAdapter_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(VideoAdapter instance) {
    // ImageLoader first, then SPHelper; the order only decides which provider is asked first.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectImageLoader(VideoAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Direct field write, so spHelper must be visible from this package; no null check is made.
   */
  public static void injectSpHelper(VideoAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
