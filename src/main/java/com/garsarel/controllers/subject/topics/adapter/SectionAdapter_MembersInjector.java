/*
 * Sets the imageLoader and spHelper fields of an existing SectionAdapter from two providers. No
 * base-class injector is called, so these two writes are the whole injection. The static methods
 * are single assignments that other code can call on their own.
 */
package com.garsarel.controllers.subject.topics.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionAdapter_MembersInjector implements MembersInjector<SectionAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public SectionAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SectionAdapter> create(Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new SectionAdapter_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SectionAdapter instance) {
    // Each injection asks both providers again, so a reinjected adapter may get different
    // instances depending on how the bindings are scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectImageLoader(SectionAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(SectionAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
