/*
 * Builds SearchResultSelectedViewModel objects for Dagger. get() reads the stored Repo provider
 * and passes its value to newInstance, which runs the constructor. create wraps a provider in a
 * new factory, and newInstance can be called directly with a Repo that is already resolved.
 */
package com.garsarel.controllers.search.resultSelected;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultSelectedViewModel_Factory implements Factory<SearchResultSelectedViewModel> {
  private final Provider<Repo> repoProvider;

  public SearchResultSelectedViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchResultSelectedViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static SearchResultSelectedViewModel_Factory create(Provider<Repo> repoProvider) {
    return new SearchResultSelectedViewModel_Factory(repoProvider);
  }

  public static SearchResultSelectedViewModel newInstance(Repo repo) {
    return new SearchResultSelectedViewModel(repo);
  }
}
