/*
 * Injects a QuestCompleteActivity with six values. The ViewModelProvider.Factory, analytics and
 * helper go through the base activity's injector. repo, spHelper and imageLoader are written on
 * the activity in that order, which differs from QuestActivity's order. Providers are held from
 * construction, and injectMembers reads each provider once per call.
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

public final class QuestCompleteActivity_MembersInjector implements MembersInjector<QuestCompleteActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Feeds the base class's helper field through injectHelper.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  /**
   * Separate provider for the activity's own spHelper. It may or may not give the same object as
   * helperProvider, depending on how SPHelper is bound.
   */
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Parameter order here is the order create accepts and the order injectMembers later reads the
   * providers.
   */
  public QuestCompleteActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<QuestCompleteActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new QuestCompleteActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, spHelperProvider, imageLoaderProvider);
  }

  /**
   * Calling this again on the same activity overwrites all six fields with freshly requested
   * values.
   */
  @Override
  public void injectMembers(QuestCompleteActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectRepo(QuestCompleteActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(QuestCompleteActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  /**
   * Direct assignment with no null check: whatever the ImageLoader provider returns is stored as
   * is.
   */
  public static void injectImageLoader(QuestCompleteActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
