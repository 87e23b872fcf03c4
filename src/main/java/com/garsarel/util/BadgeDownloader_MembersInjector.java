/*
 * Sets BadgeDownloader's syncRepo field through Dagger's MembersInjector. The stored provider is
 * read once in each injectMembers call, and the result goes to injectSyncRepo, which assigns the
 * field.
 */
package com.garsarel.util;

import com.garsarel.data.repositories.SyncRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeDownloader_MembersInjector implements MembersInjector<BadgeDownloader> {
  private final Provider<SyncRepo> syncRepoProvider;

  public BadgeDownloader_MembersInjector(Provider<SyncRepo> syncRepoProvider) {
    this.syncRepoProvider = syncRepoProvider;
  }

  public static MembersInjector<BadgeDownloader> create(Provider<SyncRepo> syncRepoProvider) {
    return new BadgeDownloader_MembersInjector(syncRepoProvider);
  }

  @Override
  public void injectMembers(BadgeDownloader instance) {
    injectSyncRepo(instance, syncRepoProvider.get());
  }

  /**
   * Can be called on its own to set syncRepo without a provider.
   */
  public static void injectSyncRepo(BadgeDownloader instance, SyncRepo syncRepo) {
    instance.syncRepo = syncRepo;
  }
}
