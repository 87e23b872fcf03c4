/*
 * Fills the dependency fields of a TutorProfileFragment through Dagger's MembersInjector contract.
 * The four providers are only stored when the injector is built. Each injectMembers call pulls one
 * value from each provider and writes it into the fragment. The view-model factory and analytics
 * go through the base-fragment injector, while the image loader and shared-preference helper are
 * set by the static helpers below.
 */
package com.garsarel.controllers.module.tutor;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorProfileFragment_MembersInjector implements MembersInjector<TutorProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public TutorProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<TutorProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider) {
    return new TutorProfileFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(TutorProfileFragment instance) {
    // Fields declared on the base fragment are set first through its own injector, so the
    // subclass's own fields are written after the inherited ones.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Static so a caller that already holds an ImageLoader can set the field without a provider; the
   * value is assigned unchecked, so a null argument leaves the fragment with a null loader.
   */
  public static void injectImageLoader(TutorProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(TutorProfileFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
