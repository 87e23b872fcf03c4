/*
 * Fills the repo and spHelper fields of a ZohoWorker through Dagger's MembersInjector, drawing
 * each value from its provider at injection time. The static inject methods also let a caller set
 * one field directly.
 */
package com.garsarel.worker;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZohoWorker_MembersInjector implements MembersInjector<ZohoWorker> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ZohoWorker_MembersInjector(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ZohoWorker> create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new ZohoWorker_MembersInjector(repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ZohoWorker instance) {
    // Repo is set before SPHelper, and each provider is asked once per injectMembers call, so a
    // second call replaces both fields with fresh results.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(ZohoWorker instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(ZohoWorker instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
