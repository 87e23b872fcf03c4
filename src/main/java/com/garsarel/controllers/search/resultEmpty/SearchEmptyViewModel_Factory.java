/*
 * Builds SearchEmptyViewModel objects for Dagger from one Repo provider. get() reads the provider
 * and hands its value to newInstance, which always runs the constructor, so every get() returns a
 * new view model.
 */
package com.garsarel.controllers.search.resultEmpty;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEmptyViewModel_Factory implements Factory<SearchEmptyViewModel> {
  private final Provider<Repo> repoProvider;

  public SearchEmptyViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchEmptyViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SearchEmptyViewModel_Factory create(Provider<Repo> repoProvider) {
    return new SearchEmptyViewModel_Factory(repoProvider);
  }

  public static SearchEmptyViewModel newInstance(Repo repo) {
    return new SearchEmptyViewModel(repo);
  }
}
