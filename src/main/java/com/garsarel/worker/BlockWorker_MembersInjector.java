/*
 * Sets the SPHelper field of a BlockWorker that is built without constructor injection, through
 * Dagger's MembersInjector.
 */
package com.garsarel.worker;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockWorker_MembersInjector implements MembersInjector<BlockWorker> {
  private final Provider<SPHelper> spHelperProvider;

  public BlockWorker_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<BlockWorker> create(Provider<SPHelper> spHelperProvider) {
    return new BlockWorker_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(BlockWorker instance) {
    // get() runs once per injection, so each worker takes whatever the provider yields at that
    // moment. The field stays unset until injectMembers or injectSpHelper runs.
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(BlockWorker instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
