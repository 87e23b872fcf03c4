/*
 * Builds DownloadFileViewModel instances. The four stored providers are resolved in constructor
 * order (fetch client, video directory string, resource helper, repository) and passed to
 * newInstance. Every get() constructs a new view model and calls every provider again, so nothing
 * is cached here. newInstance builds one directly from values already at hand.
 */
package com.garsarel.controllers.videoDownload.viewModel;

import com.garsarel.data.repositories.Repo;
import com.garsarel.util.ResourceHelper;
import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileViewModel_Factory implements Factory<DownloadFileViewModel> {
  private final Provider<Fetch> fetchProvider;

  private final Provider<String> videoDirectoryProvider;

  private final Provider<ResourceHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  public DownloadFileViewModel_Factory(Provider<Fetch> fetchProvider, Provider<String> videoDirectoryProvider, Provider<ResourceHelper> helperProvider, Provider<Repo> repoProvider) {
    this.fetchProvider = fetchProvider;
    this.videoDirectoryProvider = videoDirectoryProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadFileViewModel get() {
    return newInstance(fetchProvider.get(), videoDirectoryProvider.get(), helperProvider.get(), repoProvider.get());
  }

  public static DownloadFileViewModel_Factory create(Provider<Fetch> fetchProvider, Provider<String> videoDirectoryProvider, Provider<ResourceHelper> helperProvider, Provider<Repo> repoProvider) {
    return new DownloadFileViewModel_Factory(fetchProvider, videoDirectoryProvider, helperProvider, repoProvider);
  }

  /**
   * Takes the same arguments as the constructor, in the same order, so a view model can be built
   * without any provider.
   */
  public static DownloadFileViewModel newInstance(Fetch fetch, String videoDirectory, ResourceHelper helper, Repo repo) {
    return new DownloadFileViewModel(fetch, videoDirectory, helper, repo);
  }
}
