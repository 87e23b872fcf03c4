/*
 * Builds a JoinLiveLessonViewModel each time get is called, passing in the Repo taken from the
 * stored provider at that moment. create is the static entry a Dagger component uses to obtain
 * this factory.
 */
package com.garsarel.controllers.livelesson;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLiveLessonViewModel_Factory implements Factory<JoinLiveLessonViewModel> {
  private final Provider<Repo> repoProvider;

  public JoinLiveLessonViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public JoinLiveLessonViewModel get() {
    return new JoinLiveLessonViewModel(repoProvider.get());
  }

  public static Factory<JoinLiveLessonViewModel> create(Provider<Repo> repoProvider) {
    return new JoinLiveLessonViewModel_Factory(repoProvider);
  }
}
