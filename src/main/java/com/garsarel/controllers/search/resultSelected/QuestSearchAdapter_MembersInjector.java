/*
 * Sets the SPHelper and ImageLoader fields of a QuestSearchAdapter for Dagger. Both providers are
 * stored at construction. injectMembers reads each one once, spHelper first, and assigns the
 * values through the two static helpers.
 */
package com.garsarel.controllers.search.resultSelected;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestSearchAdapter_MembersInjector implements MembersInjector<QuestSearchAdapter> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public QuestSearchAdapter_MembersInjector(Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<QuestSearchAdapter> create(Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new QuestSearchAdapter_MembersInjector(spHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(QuestSearchAdapter instance) {
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so code that already has an SPHelper can set the field without the injector. The same
   * holds for injectImageLoader.
   */
  public static void injectSpHelper(QuestSearchAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectImageLoader(QuestSearchAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
