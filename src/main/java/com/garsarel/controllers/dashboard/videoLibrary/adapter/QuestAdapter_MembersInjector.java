/*
 * Fills the spHelper and imageLoader fields of an existing QuestAdapter, each from its own
 * provider. injectMembers fetches and writes spHelper first, then imageLoader. The two writes do
 * not depend on each other, so the order matters only if a provider's get has side effects. Each
 * static setter does one field assignment and can be used alone.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestAdapter_MembersInjector implements MembersInjector<QuestAdapter> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public QuestAdapter_MembersInjector(Provider<SPHelper> spHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<QuestAdapter> create(Provider<SPHelper> spHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new QuestAdapter_MembersInjector(spHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(QuestAdapter instance) {
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectSpHelper(QuestAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectImageLoader(QuestAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
