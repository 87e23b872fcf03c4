/*
 * Builds a SubjectActivityViewModel around a Repo taken from the provider. get() resolves the Repo
 * and delegates to newInstance, which constructs a new object each time.
 */
package com.garsarel.controllers.subject;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectActivityViewModel_Factory implements Factory<SubjectActivityViewModel> {
  private final Provider<Repo> repoProvider;

  public SubjectActivityViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubjectActivityViewModel get() {
    // A new view model per call; the Repo comes from the provider on each call as well.
    return newInstance(repoProvider.get());
  }

  public static SubjectActivityViewModel_Factory create(Provider<Repo> repoProvider) {
    return new SubjectActivityViewModel_Factory(repoProvider);
  }

  public static SubjectActivityViewModel newInstance(Repo repo) {
    return new SubjectActivityViewModel(repo);
  }
}
