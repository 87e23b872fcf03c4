/*
 * Dagger factory for SubjectViewModel that holds providers for a Repo, a SubjectMapper and an
 * SPHelper. Each get() asks every provider once and hands the three values to newInstance, which
 * constructs a new view model.
 */
package com.garsarel.controllers.subject.viewmodel;

import com.garsarel.controllers.mapper.SubjectMapper;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectViewModel_Factory implements Factory<SubjectViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SubjectMapper> mapperProvider;

  private final Provider<SPHelper> helperProvider;

  public SubjectViewModel_Factory(Provider<Repo> repoProvider, Provider<SubjectMapper> mapperProvider, Provider<SPHelper> helperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SubjectViewModel get() {
    // The values go to newInstance in the order of its parameters: repo, mapper, helper.
    return newInstance(repoProvider.get(), mapperProvider.get(), helperProvider.get());
  }

  public static SubjectViewModel_Factory create(Provider<Repo> repoProvider, Provider<SubjectMapper> mapperProvider, Provider<SPHelper> helperProvider) {
    return new SubjectViewModel_Factory(repoProvider, mapperProvider, helperProvider);
  }

  /**
   * Builds the view model from values the caller already has, without going through any provider.
   */
  public static SubjectViewModel newInstance(Repo repo, SubjectMapper mapper, SPHelper helper) {
    return new SubjectViewModel(repo, mapper, helper);
  }
}
