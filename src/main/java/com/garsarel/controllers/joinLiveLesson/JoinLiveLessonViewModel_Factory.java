/*
 * Builds a new JoinLiveLessonViewModel on each get call, passing whatever Repo the held provider
 * returns at that moment. create only wraps the provider and resolves nothing itself.
 */
package com.garsarel.controllers.joinLiveLesson;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
