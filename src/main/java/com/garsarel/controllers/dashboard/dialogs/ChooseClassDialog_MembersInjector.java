/*
 * Fills the repo and spHelper fields of a ChooseClassDialog that already exists, acting as a
 * Dagger MembersInjector built from two javax.inject providers. injectMembers asks each provider
 * for a value on every call, repo first and then spHelper, and passes them to the static setters.
 * Code that already holds the values can call those setters directly.
 */
package com.garsarel.controllers.dashboard.dialogs;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClassDialog_MembersInjector implements MembersInjector<ChooseClassDialog> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ChooseClassDialog_MembersInjector(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChooseClassDialog> create(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    return new ChooseClassDialog_MembersInjector(repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ChooseClassDialog instance) {
    // The provider is asked again on each injection, so its own scope decides whether dialogs
    // share one Repo.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(ChooseClassDialog instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(ChooseClassDialog instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
