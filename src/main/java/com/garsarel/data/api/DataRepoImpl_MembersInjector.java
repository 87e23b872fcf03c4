/*
 * Fills the spHelper field of a DataRepoImpl that already exists: injectMembers takes one SPHelper
 * from the stored provider on each call and hands it to the static injectSpHelper, which can also
 * be called directly with a known value.
 */
package com.garsarel.data.api;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepoImpl_MembersInjector implements MembersInjector<DataRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  public DataRepoImpl_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<DataRepoImpl> create(Provider<SPHelper> spHelperProvider) {
    return new DataRepoImpl_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(DataRepoImpl instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(DataRepoImpl instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
