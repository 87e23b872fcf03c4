/*
 * Fills the repo and spHelper fields of an existing LicenseDownloader instance. injectMembers
 * resolves one Repo and one SPHelper from the providers passed to create and assigns them through
 * the static helpers, which can also be used alone.
 */
package com.garsarel.util;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDownloader_MembersInjector implements MembersInjector<LicenseDownloader> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public LicenseDownloader_MembersInjector(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<LicenseDownloader> create(Provider<Repo> repoProvider,
      Provider<SPHelper> spHelperProvider) {
    return new LicenseDownloader_MembersInjector(repoProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(LicenseDownloader instance) {
    // Each call asks the providers again, so the instances shared between targets depend on the
    // providers' scope.
    injectRepo(instance, repoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectRepo(LicenseDownloader instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(LicenseDownloader instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
