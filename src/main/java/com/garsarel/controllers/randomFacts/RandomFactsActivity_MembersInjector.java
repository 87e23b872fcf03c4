/*
 * Fills the injectable fields of a RandomFactsActivity for Dagger. The five providers are stored
 * at construction and read only when injectMembers runs. The first three values go to fields the
 * activity inherits, set through the static helpers of BaseActivity_MembersInjector. The last two,
 * Repo and ImageLoader, go to the activity's own fields through injectRepo and injectImageLoader,
 * which can also be called alone to set a single field.
 */
package com.garsarel.controllers.randomFacts;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomFactsActivity_MembersInjector implements MembersInjector<RandomFactsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RandomFactsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RandomFactsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new RandomFactsActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, imageLoaderProvider);
  }

  /**
   * Sets the superclass fields before the subclass fields. Each step sets one field, so the order
   * only decides when each provider's get() is called.
   */
  @Override
  public void injectMembers(RandomFactsActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so repo must not be private to RandomFactsActivity. The same holds
   * for imageLoader below.
   */
  public static void injectRepo(RandomFactsActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectImageLoader(RandomFactsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
