/*
 * Fills a SyncJobService's repo and spHelper fields through Dagger's MembersInjector. Both
 * providers are stored at construction. injectMembers pulls one value from each, repo first and
 * then spHelper, and hands them to the static setters, which can also be called directly with
 * instances already in hand.
 */
package com.garsarel.sync;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncJobService_MembersInjector implements MembersInjector<SyncJobService> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public SyncJobService_MembersInjector(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SyncJobService> create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new SyncJobService_MembersInjector(repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SyncJobService instance) {
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Both setters assign fields visible to this package and do no null check.
   */
  public static void injectRepo(SyncJobService instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(SyncJobService instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
