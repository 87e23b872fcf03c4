/*
 * Creates InteractiveQuizzesViewModel instances for Dagger. It stores SPHelper and Repo providers.
 * get() reads each once and hands them, spHelper first, to newInstance, which calls the
 * constructor, so every get() builds a fresh view model.
 */
package com.garsarel.controllers.quiz;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveQuizzesViewModel_Factory implements Factory<InteractiveQuizzesViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public InteractiveQuizzesViewModel_Factory(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public InteractiveQuizzesViewModel get() {
    return newInstance(spHelperProvider.get(), repoProvider.get());
  }

  public static InteractiveQuizzesViewModel_Factory create(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new InteractiveQuizzesViewModel_Factory(spHelperProvider, repoProvider);
  }

  /**
   * Lets a caller that already holds an SPHelper and a Repo build the view model without
   * providers.
   */
  public static InteractiveQuizzesViewModel newInstance(SPHelper spHelper, Repo repo) {
    return new InteractiveQuizzesViewModel(spHelper, repo);
  }
}
