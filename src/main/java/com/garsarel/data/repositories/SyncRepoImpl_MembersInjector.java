/*
 * Writes an SPHelper into the spHelper field of an already built SyncRepoImpl. Each injectMembers
 * call fetches a value from the kept provider and routes it through the static injectSpHelper,
 * which skips the provider when a caller already has the value.
 */
package com.garsarel.data.repositories;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncRepoImpl_MembersInjector implements MembersInjector<SyncRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  public SyncRepoImpl_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SyncRepoImpl> create(Provider<SPHelper> spHelperProvider) {
    return new SyncRepoImpl_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(SyncRepoImpl instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(SyncRepoImpl instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
