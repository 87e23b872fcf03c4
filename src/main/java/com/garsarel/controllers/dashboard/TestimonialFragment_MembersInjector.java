/*
 * Fills the injected fields of a TestimonialFragment. The view model factory and analytics go into
 * the base fragment through BaseFragment_MembersInjector, and then imageLoader goes into the
 * fragment's own field.
 */
package com.garsarel.controllers.dashboard;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestimonialFragment_MembersInjector implements MembersInjector<TestimonialFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TestimonialFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TestimonialFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TestimonialFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TestimonialFragment instance) {
    // Each provider is asked once per call, in this order, and a provider that throws leaves the
    // later fields unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoader must be visible from this package; it can be called
   * alone to set just that field.
   */
  public static void injectImageLoader(TestimonialFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
