/*
 * Supplies a BadgeAdapter with its ImageLoader under Dagger's MembersInjector contract. On each
 * call, injectMembers takes one loader from the stored provider and passes it to
 * injectImageLoader, which writes it straight into the adapter's package-visible imageLoader
 * field.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeAdapter_MembersInjector implements MembersInjector<BadgeAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public BadgeAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BadgeAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new BadgeAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BadgeAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(BadgeAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
