/*
 * Wires six values into a QuestActivity. The ViewModelProvider.Factory, analytics and base helper
 * are set through the base activity's injector. imageLoader, repo and spHelper are then assigned
 * on the activity. The providers are fixed at construction, and each injectMembers call reads each
 * one once, in the order listed.
 */
package com.garsarel.controllers.quest;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestActivity_MembersInjector implements MembersInjector<QuestActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Supplies the base class's helper field; spHelperProvider below supplies the activity's own
   * field of the same type.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Repo> repoProvider;

  /**
   * Declared last, so spHelper is the final field injectMembers writes.
   */
  private final Provider<SPHelper> spHelperProvider;

  public QuestActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<QuestActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new QuestActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, imageLoaderProvider, repoProvider, spHelperProvider);
  }

  /**
   * The three base-class fields come first, then imageLoader, repo and spHelper. A provider that
   * throws leaves every later field unset.
   */
  @Override
  public void injectMembers(QuestActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Each static inject method assigns one field directly and can be used alone to set just that
   * field.
   */
  public static void injectImageLoader(QuestActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRepo(QuestActivity instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * The activity's spHelper must stay reachable from this package for this assignment to compile.
   */
  public static void injectSpHelper(QuestActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
