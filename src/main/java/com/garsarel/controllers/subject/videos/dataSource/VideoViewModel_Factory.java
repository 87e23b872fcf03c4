/*
 * Dagger factory for VideoViewModel: get() asks the Repo provider for a value and passes it to
 * newInstance, which constructs a new view model each time; create() wraps a given provider in a
 * new factory.
 */
package com.garsarel.controllers.subject.videos.dataSource;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Repo> repoProvider;

  public VideoViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Repo> repoProvider) {
    return new VideoViewModel_Factory(repoProvider);
  }

  public static VideoViewModel newInstance(Repo repo) {
    return new VideoViewModel(repo);
  }
}
