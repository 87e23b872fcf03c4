/*
 * Fills the repo and spHelper fields of a MixpanelNotificationService instance that already
 * exists, since such an instance is not built through an injected constructor. injectMembers takes
 * one Repo and one SPHelper from their providers and assigns them through the static helpers,
 * which can also be called on their own.
 */
package com.garsarel.service;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixpanelNotificationService_MembersInjector implements MembersInjector<MixpanelNotificationService> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public MixpanelNotificationService_MembersInjector(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MixpanelNotificationService> create(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    return new MixpanelNotificationService_MembersInjector(repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(MixpanelNotificationService instance) {
    // Repo is resolved and assigned before SPHelper, and both fields are written directly, so they
    // must stay visible to this package.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(MixpanelNotificationService instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(MixpanelNotificationService instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
