/*
 * Sets the repo field of a ModuleSubjectDialog under Dagger's MembersInjector contract.
 * injectMembers asks the stored provider for a Repo on each call and hands it to the static
 * injectRepo, which assigns it directly with no null check.
 */
package com.garsarel.controllers.module.dialogs;

import com.garsarel.data.repositories.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleSubjectDialog_MembersInjector implements MembersInjector<ModuleSubjectDialog> {
  private final Provider<Repo> repoProvider;

  public ModuleSubjectDialog_MembersInjector(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ModuleSubjectDialog> create(Provider<Repo> repoProvider) {
    return new ModuleSubjectDialog_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ModuleSubjectDialog instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(ModuleSubjectDialog instance, Repo repo) {
    instance.repo = repo;
  }
}
