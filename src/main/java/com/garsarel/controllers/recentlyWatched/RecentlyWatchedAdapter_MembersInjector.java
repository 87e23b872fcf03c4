/*
 * Sets the ImageLoader and SPHelper fields of a RecentlyWatchedAdapter for Dagger. The two
 * providers are stored when the injector is built and read only when injectMembers runs.
 */
package com.garsarel.controllers.recentlyWatched;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyWatchedAdapter_MembersInjector implements MembersInjector<RecentlyWatchedAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public RecentlyWatchedAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<RecentlyWatchedAdapter> create(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new RecentlyWatchedAdapter_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  /**
   * Has no superclass fields to fill, so it sets only imageLoader and then spHelper. Each is a
   * direct assignment, so both fields must be visible in this package.
   */
  @Override
  public void injectMembers(RecentlyWatchedAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectImageLoader(RecentlyWatchedAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(RecentlyWatchedAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
