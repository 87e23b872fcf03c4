/*
 * Builds AddCardDetailsViewModel for Dagger from a single Repo provider. get() asks the provider
 * for a Repo and passes it to the constructor, so each call yields a new view model.
 */
package com.garsarel.controllers.payment.viewmodels;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardDetailsViewModel_Factory implements Factory<AddCardDetailsViewModel> {
  private final Provider<Repo> repoProvider;

  public AddCardDetailsViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddCardDetailsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AddCardDetailsViewModel_Factory create(Provider<Repo> repoProvider) {
    return new AddCardDetailsViewModel_Factory(repoProvider);
  }

  /**
   * Takes a ready Repo for callers that hold no Provider.
   */
  public static AddCardDetailsViewModel newInstance(Repo repo) {
    return new AddCardDetailsViewModel(repo);
  }
}
