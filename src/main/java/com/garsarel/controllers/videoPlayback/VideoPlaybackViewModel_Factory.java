/*
 * Builds VideoPlaybackViewModel instances from a repository, an SPHelper and the analytics helper.
 * get() resolves the three providers in constructor order and passes them to newInstance, so each
 * get() yields a new view model. create and the constructor only keep the providers.
 */
package com.garsarel.controllers.videoPlayback;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackViewModel_Factory implements Factory<VideoPlaybackViewModel> {
  private final Provider<Repo> repoProvider;

  /**
   * Typed as SPHelper; it fills the constructor's second argument.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public VideoPlaybackViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public VideoPlaybackViewModel get() {
    return newInstance(repoProvider.get(), helperProvider.get(), appAnalyticsProvider.get());
  }

  public static VideoPlaybackViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new VideoPlaybackViewModel_Factory(repoProvider, helperProvider, appAnalyticsProvider);
  }

  public static VideoPlaybackViewModel newInstance(Repo repo, SPHelper helper, AppAnalytics appAnalytics) {
    return new VideoPlaybackViewModel(repo, helper, appAnalytics);
  }
}
