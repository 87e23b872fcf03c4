/*
 * Sets the imageLoader field of an already constructed SubjectModuleAdapter. The provider is kept
 * from the constructor or create and is read only inside injectMembers, which passes the result to
 * the static injectImageLoader.
 */
package com.garsarel.controllers.subject.topics.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectModuleAdapter_MembersInjector implements MembersInjector<SubjectModuleAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SubjectModuleAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SubjectModuleAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SubjectModuleAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SubjectModuleAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so it can also be called with any chosen ImageLoader and needs no
   * provider.
   */
  public static void injectImageLoader(SubjectModuleAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
