/*
 * Builds ChallengeViewModel instances for Dagger: get fetches an SPHelper from the held provider
 * and passes it to the constructor, so each get call makes a new view model.
 */
package com.garsarel.controllers.challenge;

import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  private final Provider<SPHelper> spHelperProvider;

  public ChallengeViewModel_Factory(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public ChallengeViewModel get() {
    return newInstance(spHelperProvider.get());
  }

  public static ChallengeViewModel_Factory create(Provider<SPHelper> spHelperProvider) {
    return new ChallengeViewModel_Factory(spHelperProvider);
  }

  /**
   * Lets callers build a ChallengeViewModel from an SPHelper they already hold, without going
   * through a provider.
   */
  public static ChallengeViewModel newInstance(SPHelper spHelper) {
    return new ChallengeViewModel(spHelper);
  }
}
