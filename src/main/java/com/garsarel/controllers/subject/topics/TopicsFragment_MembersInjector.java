/*
 * Fills an existing TopicsFragment from five providers when injectMembers runs. Unlike the
 * fragments in the subject package, its base-class values go through BaseFragment_MembersInjector,
 * which takes a ViewModelFactory and analytics. The fragment's own imageLoader, spHelper and repo
 * fields are set by this class's static methods. Every value is fetched from its provider at
 * injection time.
 */
package com.garsarel.controllers.subject.topics;

import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsFragment_MembersInjector implements MembersInjector<TopicsFragment> {
  /**
   * Goes to the base class here, while the BaseFragmentViewBinding fragments keep their factory in
   * a field of their own.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public TopicsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * All five provider types differ, so argument order mistakes fail to compile.
   */
  public static MembersInjector<TopicsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new TopicsFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, imageLoaderProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(TopicsFragment instance) {
    // Base-class values first; providers are asked in the order of these calls on each injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectImageLoader(TopicsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(TopicsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(TopicsFragment instance, Repo repo) {
    instance.repo = repo;
  }
}
