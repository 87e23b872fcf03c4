/*
 * Gives an existing SubjectLiveLessonAdapter its ImageLoader. The provider is stored at
 * construction and asked for a value each time injectMembers runs.
 */
package com.garsarel.controllers.subject.topics.adapter;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectLiveLessonAdapter_MembersInjector implements MembersInjector<SubjectLiveLessonAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SubjectLiveLessonAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SubjectLiveLessonAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new SubjectLiveLessonAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SubjectLiveLessonAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain assignment with no null check; the imageLoader field cannot be private for this to
   * compile.
   */
  public static void injectImageLoader(SubjectLiveLessonAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
