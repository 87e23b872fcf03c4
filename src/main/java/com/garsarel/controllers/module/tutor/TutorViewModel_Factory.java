/*
 * Builds a TutorViewModel on demand by taking a Repo from the stored provider; each get call
 * constructs a new view model with whatever repository the provider returns at that moment.
 */
package com.garsarel.controllers.module.tutor;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorViewModel_Factory implements Factory<TutorViewModel> {
  private final Provider<Repo> repoProvider;

  public TutorViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TutorViewModel get() {
    return new TutorViewModel(repoProvider.get());
  }

  public static Factory<TutorViewModel> create(Provider<Repo> repoProvider) {
    return new TutorViewModel_Factory(repoProvider);
  }
}
