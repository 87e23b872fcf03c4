/*
 * Sets the spHelper field of an existing LocalRepoImpl from a stored Provider of SPHelper.
 * injectMembers reads the provider once per call and hands the result to the static
 * injectSpHelper, which assigns the field directly and can also be called on its own.
 */
package com.garsarel.data.db;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRepoImpl_MembersInjector implements MembersInjector<LocalRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  public LocalRepoImpl_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<LocalRepoImpl> create(Provider<SPHelper> spHelperProvider) {
    return new LocalRepoImpl_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(LocalRepoImpl instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(LocalRepoImpl instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
