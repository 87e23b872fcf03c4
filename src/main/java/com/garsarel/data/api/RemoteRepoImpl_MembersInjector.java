/*
 * Sets spHelper on an existing RemoteRepoImpl. create and the constructor only keep the provider;
 * each injectMembers call asks it for an SPHelper and writes it through the static injectSpHelper,
 * which also serves callers that already hold a value.
 */
package com.garsarel.data.api;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteRepoImpl_MembersInjector implements MembersInjector<RemoteRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  public RemoteRepoImpl_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<RemoteRepoImpl> create(Provider<SPHelper> spHelperProvider) {
    return new RemoteRepoImpl_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(RemoteRepoImpl instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(RemoteRepoImpl instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
