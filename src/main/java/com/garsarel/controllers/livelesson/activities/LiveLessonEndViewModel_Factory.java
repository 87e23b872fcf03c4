/*
 * Produces a LiveLessonEndViewModel on every get call, constructing it with a Repo taken from the
 * provider at that call rather than when the factory is built. create wraps a provider into this
 * factory.
 */
package com.garsarel.controllers.livelesson.activities;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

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
