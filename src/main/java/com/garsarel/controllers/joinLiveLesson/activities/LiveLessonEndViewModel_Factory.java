/*
 * Supplies a fresh LiveLessonEndViewModel per get call, built with the Repo the provider returns
 * at that moment. create is a static wrapper that leaves all resolution to get.
 */
package com.garsarel.controllers.joinLiveLesson.activities;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveLessonEndViewModel_Factory implements Factory<LiveLessonEndViewModel> {
  private final Provider<Repo> repoProvider;

  public LiveLessonEndViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveLessonEndViewModel get() {
    return new LiveLessonEndViewModel(repoProvider.get());
  }

  public static Factory<LiveLessonEndViewModel> create(Provider<Repo> repoProvider) {
    return new LiveLessonEndViewModel_Factory(repoProvider);
  }
}
