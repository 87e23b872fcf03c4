/*
 * Supplies the spHelper field of an IpLocationRepoImpl after construction. The provider is stored
 * once and queried on every injectMembers call; the SPHelper it returns is written by the static
 * injectSpHelper, so direct callers and injectMembers assign the field the same way.
 */
package com.garsarel.data.api.location;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpLocationRepoImpl_MembersInjector implements MembersInjector<IpLocationRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  public IpLocationRepoImpl_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<IpLocationRepoImpl> create(Provider<SPHelper> spHelperProvider) {
    return new IpLocationRepoImpl_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(IpLocationRepoImpl instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(IpLocationRepoImpl instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
