/*
 * Fills the four injected fields of a BaseBottomSheetDialog for Dagger. The constructor or create
 * keeps one Provider per dependency. injectMembers then takes a value from each provider and
 * passes it to a static setter that writes the matching field of the dialog. The fields are set in
 * a fixed order: image loader, preferences helper, analytics, then repository.
 */
package com.garsarel.controllers.dialogs;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialog_MembersInjector implements MembersInjector<BaseBottomSheetDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  public BaseBottomSheetDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<Repo> repoProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<BaseBottomSheetDialog> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider) {
    return new BaseBottomSheetDialog_MembersInjector(imageLoaderProvider, spHelperProvider, appAnalyticsProvider, repoProvider);
  }

  /**
   * get() is called on every provider each time a dialog is injected, so whether two dialogs share
   * an object is decided by how that provider is bound, not here.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Each static setter writes the field directly and checks nothing, so a null value is stored as
   * given. The dialog's field must be visible from this package for the assignment to compile.
   */
  public static void injectImageLoader(BaseBottomSheetDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(BaseBottomSheetDialog instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectAppAnalytics(BaseBottomSheetDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectRepo(BaseBottomSheetDialog instance, Repo repo) {
    instance.repo = repo;
  }
}
