/*
 * Sets the spHelper field of a GarsaRelNotificationService through Dagger's MembersInjector. The
 * provider is stored at construction and read once per injectMembers call, so each injection gets
 * whatever instance the provider hands out at that moment.
 */
package com.garsarel.service;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarsaRelNotificationService_MembersInjector implements MembersInjector<GarsaRelNotificationService> {
  private final Provider<SPHelper> spHelperProvider;

  public GarsaRelNotificationService_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<GarsaRelNotificationService> create(Provider<SPHelper> spHelperProvider) {
    return new GarsaRelNotificationService_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(GarsaRelNotificationService instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Assigns the field directly, so spHelper cannot be private in GarsaRelNotificationService.
   */
  public static void injectSpHelper(GarsaRelNotificationService instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
