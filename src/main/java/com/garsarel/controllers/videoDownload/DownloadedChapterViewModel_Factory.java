/*
 * Dagger factory for DownloadedChapterViewModel that keeps providers for a Repo, a MemoryManager
 * and an AppAnalytics. Every get() asks each provider for one value and hands them to newInstance,
 * which constructs a new view model, so no view model is cached here.
 */
package com.garsarel.controllers.videoDownload;

import com.garsarel.data.repositories.Repo;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.MemoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedChapterViewModel_Factory implements Factory<DownloadedChapterViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<MemoryManager> managerProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public DownloadedChapterViewModel_Factory(Provider<Repo> repoProvider, Provider<MemoryManager> managerProvider, Provider<AppAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DownloadedChapterViewModel get() {
    // Values are passed in constructor order: repo, memory manager, analytics.
    return newInstance(repoProvider.get(), managerProvider.get(), analyticsProvider.get());
  }

  public static DownloadedChapterViewModel_Factory create(Provider<Repo> repoProvider, Provider<MemoryManager> managerProvider, Provider<AppAnalytics> analyticsProvider) {
    return new DownloadedChapterViewModel_Factory(repoProvider, managerProvider, analyticsProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds.
   */
  public static DownloadedChapterViewModel newInstance(Repo repo, MemoryManager manager, AppAnalytics analytics) {
    return new DownloadedChapterViewModel(repo, manager, analytics);
  }
}
