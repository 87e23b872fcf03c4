/*
 * Builds an ActivateBundleViewModel from a Repo and an SPHelper. get() resolves both providers on
 * each call and passes them to newInstance, so every get() yields a new view model.
 */
package com.garsarel.controllers.payment.activities;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateBundleViewModel_Factory implements Factory<ActivateBundleViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ActivateBundleViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public ActivateBundleViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static ActivateBundleViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new ActivateBundleViewModel_Factory(repoProvider, spHelperProvider);
  }

  /**
   * Usable on its own when the caller already holds both dependencies.
   */
  public static ActivateBundleViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new ActivateBundleViewModel(repo, spHelper);
  }
}
