/*
 * Creates GooglePaymentViewModel instances. get() asks the Repo provider each time and hands the
 * result to newInstance, which calls the constructor, so each get() returns a new view model.
 * create only wraps the constructor.
 */
package com.garsarel.controllers.payment.chooseOption.viewmodels;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePaymentViewModel_Factory implements Factory<GooglePaymentViewModel> {
  private final Provider<Repo> repoProvider;

  public GooglePaymentViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GooglePaymentViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GooglePaymentViewModel_Factory create(Provider<Repo> repoProvider) {
    return new GooglePaymentViewModel_Factory(repoProvider);
  }

  public static GooglePaymentViewModel newInstance(Repo repo) {
    return new GooglePaymentViewModel(repo);
  }
}
