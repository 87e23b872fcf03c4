/*
 * Fills a ScratchCardPinFragment's injectable fields from four Dagger providers. injectMembers
 * passes the ViewModelFactory and AppAnalytics values to the static inject methods of
 * BaseFragment_MembersInjector. It then writes the fragment's own spHelper and imageLoader. Each
 * injectMembers call resolves every provider anew with get().
 */
package com.garsarel.controllers.payment.fragments;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScratchCardPinFragment_MembersInjector implements MembersInjector<ScratchCardPinFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ScratchCardPinFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * create wraps the constructor and resolves nothing; values are fetched only in injectMembers.
   */
  public static MembersInjector<ScratchCardPinFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ScratchCardPinFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, spHelperProvider, imageLoaderProvider);
  }

  /**
   * The BaseFragment_MembersInjector calls come first, then the fragment's own setters.
   */
  @Override
  public void injectMembers(ScratchCardPinFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Both static setters assign fields directly, so spHelper and imageLoader must stay non-private
   * and reachable from this package.
   */
  public static void injectSpHelper(ScratchCardPinFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectImageLoader(ScratchCardPinFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
