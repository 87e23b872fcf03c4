/*
 * Creates AskQuestionViewModel objects: get() draws a Repo and an SPHelper from the held providers
 * and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.garsarel.controllers.askQuestion.typeQuestion;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionViewModel_Factory implements Factory<AskQuestionViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public AskQuestionViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public AskQuestionViewModel get() {
    // Gives a new view model on every call; the provider order here must match the constructor's
    // parameter order in newInstance.
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static AskQuestionViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new AskQuestionViewModel_Factory(repoProvider, spHelperProvider);
  }

  public static AskQuestionViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new AskQuestionViewModel(repo, spHelper);
  }
}
