/*
 * Fills the injected fields of a DashboardBaseFragment. injectMembers takes one value from each of
 * the seven providers in turn. The view model factory and analytics go into the base fragment
 * through BaseFragment_MembersInjector. Then repo, spHelper, fileWrapper, imageLoader and factory
 * go straight into the fragment's own fields. Each static inject method assigns a single field, so
 * any one of them can be set without the others.
 */
package com.garsarel.controllers.dashboard;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.FileWrapper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardBaseFragment_MembersInjector implements MembersInjector<DashboardBaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<FileWrapper> fileWrapperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * A second ViewModelFactory provider: viewModelFactoryProvider fills the base fragment's field,
   * and this one fills the fragment's own factory. The two get() calls may or may not return the
   * same instance.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public DashboardBaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelFactory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.fileWrapperProvider = fileWrapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached here.
   */
  public static MembersInjector<DashboardBaseFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelFactory> factoryProvider) {
    return new DashboardBaseFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, repoProvider, spHelperProvider, fileWrapperProvider, imageLoaderProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DashboardBaseFragment instance) {
    // Values are assigned as each get() returns, so a failing provider leaves the later fields
    // unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectFileWrapper(instance, fileWrapperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's fields must be visible from this package for
   * this to compile.
   */
  public static void injectRepo(DashboardBaseFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(DashboardBaseFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectFileWrapper(DashboardBaseFragment instance, FileWrapper fileWrapper) {
    instance.fileWrapper = fileWrapper;
  }

  public static void injectImageLoader(DashboardBaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFactory(DashboardBaseFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
