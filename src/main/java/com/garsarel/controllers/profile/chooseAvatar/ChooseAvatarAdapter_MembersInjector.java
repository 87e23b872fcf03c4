/*
 * Supplies a ChooseAvatarAdapter with its ImageLoader. The stored provider is queried on each
 * injectMembers call, and the result is assigned directly to the adapter's imageLoader field,
 * which therefore cannot be private.
 */
package com.garsarel.controllers.profile.chooseAvatar;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAvatarAdapter_MembersInjector implements MembersInjector<ChooseAvatarAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ChooseAvatarAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChooseAvatarAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ChooseAvatarAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChooseAvatarAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so it can be used without a provider, for example with an ImageLoader built by hand.
   */
  public static void injectImageLoader(ChooseAvatarAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
