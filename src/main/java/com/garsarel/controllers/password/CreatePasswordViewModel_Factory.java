/*
 * Creates CreatePasswordViewModel objects in two steps. It first calls the no-argument
 * constructor, then sets the repo field through
 * CreatePasswordViewModel_MembersInjector.injectRepo.
 */
package com.garsarel.controllers.password;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<Repo> repoProvider;

  public CreatePasswordViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // The constructor takes no Repo, so repo is unset while the constructor runs. It is filled
    // only by the next line.
    CreatePasswordViewModel instance = newInstance();
    CreatePasswordViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static CreatePasswordViewModel_Factory create(Provider<Repo> repoProvider) {
    return new CreatePasswordViewModel_Factory(repoProvider);
  }

  /**
   * The view model returned here has no repo set. Callers must inject one before any code that
   * reads repo runs.
   */
  public static CreatePasswordViewModel newInstance() {
    return new CreatePasswordViewModel();
  }
}
