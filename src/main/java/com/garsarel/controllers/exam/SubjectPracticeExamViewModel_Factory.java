/*
 * Builds SubjectPracticeExamViewModel instances for Dagger from a repository provider and a
 * preferences helper provider.
 */
package com.garsarel.controllers.exam;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectPracticeExamViewModel_Factory implements Factory<SubjectPracticeExamViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public SubjectPracticeExamViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  /**
   * Each call constructs a new view model and reads both providers afresh; nothing is cached here.
   */
  @Override
  public SubjectPracticeExamViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static SubjectPracticeExamViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new SubjectPracticeExamViewModel_Factory(repoProvider, spHelperProvider);
  }

  /**
   * This lets code that already holds a repository and a helper build the view model without
   * providers. The repository is passed first, then the helper.
   */
  public static SubjectPracticeExamViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new SubjectPracticeExamViewModel(repo, spHelper);
  }
}
