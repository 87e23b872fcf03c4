/*
 * Builds a TransferStatusViewModel from a Repo. get() resolves the provider on each call and
 * passes the result to newInstance, which constructs a fresh view model, so no instance is shared
 * between calls.
 */
package com.garsarel.controllers.payment.fragments.transferstatus;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferStatusViewModel_Factory implements Factory<TransferStatusViewModel> {
  private final Provider<Repo> repoProvider;

  public TransferStatusViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TransferStatusViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TransferStatusViewModel_Factory create(Provider<Repo> repoProvider) {
    return new TransferStatusViewModel_Factory(repoProvider);
  }

  public static TransferStatusViewModel newInstance(Repo repo) {
    return new TransferStatusViewModel(repo);
  }
}
