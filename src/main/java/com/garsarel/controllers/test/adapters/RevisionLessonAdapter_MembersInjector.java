/*
 * Dagger members injector for RevisionLessonAdapter. On each injectMembers call it asks its two
 * providers for an ImageLoader and an SPHelper and writes them straight into the adapter's fields.
 * There is no base-class injector step, so only these two fields are set.
 */
package com.garsarel.controllers.test.adapters;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisionLessonAdapter_MembersInjector implements MembersInjector<RevisionLessonAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public RevisionLessonAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<RevisionLessonAdapter> create(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new RevisionLessonAdapter_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(RevisionLessonAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoader must be visible to this package; the static form
   * lets one field be set on its own.
   */
  public static void injectImageLoader(RevisionLessonAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(RevisionLessonAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
