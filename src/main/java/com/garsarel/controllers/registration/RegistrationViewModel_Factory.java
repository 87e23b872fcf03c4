/*
 * Builds RegistrationViewModel objects for Dagger. get() reads the Repo and SPHelper providers and
 * passes their values, in that order, to newInstance, which runs the constructor, so each get()
 * returns a new view model.
 */
package com.garsarel.controllers.registration;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public RegistrationViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new RegistrationViewModel_Factory(repoProvider, spHelperProvider);
  }

  /**
   * Static, so a caller that already holds a Repo and an SPHelper can build the view model without
   * any providers.
   */
  public static RegistrationViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new RegistrationViewModel(repo, spHelper);
  }
}
