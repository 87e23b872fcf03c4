/*
 * Builds SearchResultViewModel objects for Dagger from a single Repo provider. Each get() reads
 * the provider and calls newInstance, which always runs the constructor, so no view model is
 * reused between calls.
 */
package com.garsarel.controllers.search.results;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<Repo> repoProvider;

  public SearchResultViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchResultViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SearchResultViewModel_Factory create(Provider<Repo> repoProvider) {
    return new SearchResultViewModel_Factory(repoProvider);
  }

  public static SearchResultViewModel newInstance(Repo repo) {
    return new SearchResultViewModel(repo);
  }
}
