/*
 * Makes LoginViewModel objects for Dagger: get() pulls a Repo and an SPHelper from the held
 * providers and passes them to newInstance, which calls the constructor; create wraps two
 * providers in a new factory.
 */
package com.garsarel.controllers.authentication;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public LoginViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // Builds a new view model each time it is called, with fresh draws from both providers.
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new LoginViewModel_Factory(repoProvider, spHelperProvider);
  }

  public static LoginViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new LoginViewModel(repo, spHelper);
  }
}
