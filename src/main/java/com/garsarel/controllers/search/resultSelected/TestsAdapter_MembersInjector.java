/*
 * Sets the imageLoader field of a TestsAdapter for Dagger. injectMembers reads the stored
 * ImageLoader provider once per call and passes its value to injectImageLoader.
 */
package com.garsarel.controllers.search.resultSelected;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestsAdapter_MembersInjector implements MembersInjector<TestsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TestsAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TestsAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TestsAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TestsAdapter instance) {
    // Nothing is read from the provider before this point, so the injector can exist before an
    // ImageLoader can be supplied.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TestsAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
