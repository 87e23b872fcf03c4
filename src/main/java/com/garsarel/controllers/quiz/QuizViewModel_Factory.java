/*
 * Builds QuizViewModel objects for Dagger. The constructor stores two providers. Each get() asks
 * both for a value and passes them, SPHelper first and Repo second, to newInstance, which calls
 * the QuizViewModel constructor.
 */
package com.garsarel.controllers.quiz;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public QuizViewModel_Factory(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a new QuizViewModel on every call, because newInstance always runs the constructor.
   * The providers are read here, not when the factory is built.
   */
  @Override
  public QuizViewModel get() {
    return newInstance(spHelperProvider.get(), repoProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new QuizViewModel_Factory(spHelperProvider, repoProvider);
  }

  public static QuizViewModel newInstance(SPHelper spHelper, Repo repo) {
    return new QuizViewModel(spHelper, repo);
  }
}
