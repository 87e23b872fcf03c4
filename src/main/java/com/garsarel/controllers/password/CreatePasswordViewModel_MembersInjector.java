/*
 * Sets the repo field of an existing CreatePasswordViewModel. injectMembers pulls a Repo from the
 * held provider, and the static injectRepo lets CreatePasswordViewModel_Factory assign the field
 * directly.
 */
package com.garsarel.controllers.password;

import com.garsarel.data.repositories.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordViewModel_MembersInjector implements MembersInjector<CreatePasswordViewModel> {
  private final Provider<Repo> repoProvider;

  public CreatePasswordViewModel_MembersInjector(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<CreatePasswordViewModel> create(Provider<Repo> repoProvider) {
    return new CreatePasswordViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(CreatePasswordViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Overwrites repo with the given value. Null is stored as given.
   */
  public static void injectRepo(CreatePasswordViewModel instance, Repo repo) {
    instance.repo = repo;
  }
}
