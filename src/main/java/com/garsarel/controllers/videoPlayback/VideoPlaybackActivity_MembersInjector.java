/*
 * Fills the injected fields of a VideoPlaybackActivity: three inherited from the base activity,
 * set through BaseActivity_MembersInjector, and two of its own, set through the static
 * injectSpHelper and injectRepo. The four providers are stored at construction and read only
 * inside injectMembers, which writes the base-class fields before the activity's own ones.
 */
package com.garsarel.controllers.videoPlayback;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlaybackActivity_MembersInjector implements MembersInjector<VideoPlaybackActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public VideoPlaybackActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<VideoPlaybackActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> spHelperProvider,
      Provider<Repo> repoProvider) {
    return new VideoPlaybackActivity_MembersInjector(factoryProvider, appAnalyticsProvider, spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    // spHelperProvider is read twice, once for the base helper field and once for the activity's
    // own spHelper field. Whether both fields get the same object depends on how that provider is
    // bound.
    BaseActivity_MembersInjector.injectHelper(instance, spHelperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so a caller can set a chosen SPHelper without any provider.
   */
  public static void injectSpHelper(VideoPlaybackActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(VideoPlaybackActivity instance, Repo repo) {
    instance.repo = repo;
  }
}
