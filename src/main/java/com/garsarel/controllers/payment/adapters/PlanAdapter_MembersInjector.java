/*
 * Sets the imageLoader field of a PlanAdapter from one Dagger provider. injectMembers resolves the
 * provider on each call and delegates to the static injectImageLoader. That method writes the
 * field directly, so the field must be non-private and visible from this package.
 */
package com.garsarel.controllers.payment.adapters;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAdapter_MembersInjector implements MembersInjector<PlanAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PlanAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PlanAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PlanAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PlanAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PlanAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
