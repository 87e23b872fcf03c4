/*
 * Sets the ImageLoader and SPHelper fields of a PreviousSearchAdapter for Dagger. The two
 * providers are kept from construction. injectMembers reads each one once and assigns its value
 * through the matching static helper, imageLoader first.
 */
package com.garsarel.controllers.search.resultEmpty;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousSearchAdapter_MembersInjector implements MembersInjector<PreviousSearchAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public PreviousSearchAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<PreviousSearchAdapter> create(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new PreviousSearchAdapter_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(PreviousSearchAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * A direct field write with no checks, as in injectSpHelper below. Both fields must not be
   * private, and a null value is stored as it is.
   */
  public static void injectImageLoader(PreviousSearchAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(PreviousSearchAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
