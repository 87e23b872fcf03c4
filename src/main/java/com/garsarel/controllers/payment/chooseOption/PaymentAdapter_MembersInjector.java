/*
 * Supplies a PaymentAdapter with its ImageLoader. injectMembers calls the provider's get() each
 * time it runs and passes the result to injectImageLoader. That static setter assigns the field
 * directly, which needs the field to be non-private and reachable from this package.
 */
package com.garsarel.controllers.payment.chooseOption;

import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAdapter_MembersInjector implements MembersInjector<PaymentAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PaymentAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PaymentAdapter> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PaymentAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PaymentAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PaymentAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
