/*
 * Assembles LocalRepo for Dagger from five dependencies: the GarsaRelDao, SPHelper, FileWrapper,
 * AppAnalytics and PreloadedJsonFileProvider. The constructor only stores the module and one
 * provider per dependency. The work happens in get, which pulls each dependency from its provider
 * and passes them all to DataModule.provideLocalRepo.
 */
package com.garsarel.di.modules;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.LocalRepo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.provider.PreloadedJsonFileProvider;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.FileWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocalRepoFactory implements Factory<LocalRepo> {
  private final DataModule module;

  private final Provider<GarsaRelDao> daoProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<FileWrapper> fileHelperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<PreloadedJsonFileProvider> preloadedJsonFileProviderProvider;

  /**
   * The create method below takes the same arguments in the same order and just calls this
   * constructor.
   */
  public DataModule_ProvideLocalRepoFactory(DataModule module, Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileHelperProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<PreloadedJsonFileProvider> preloadedJsonFileProviderProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.spHelperProvider = spHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.preloadedJsonFileProviderProvider = preloadedJsonFileProviderProvider;
  }

  @Override
  public LocalRepo get() {
    // On every get, the dependencies are fetched left to right, from the DAO first to the
    // preloaded JSON provider last, then passed in that order. A null LocalRepo throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideLocalRepo(daoProvider.get(), spHelperProvider.get(), fileHelperProvider.get(), appAnalyticsProvider.get(), preloadedJsonFileProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideLocalRepoFactory create(DataModule module, Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileHelperProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<PreloadedJsonFileProvider> preloadedJsonFileProviderProvider) {
    return new DataModule_ProvideLocalRepoFactory(module, daoProvider, spHelperProvider, fileHelperProvider, appAnalyticsProvider, preloadedJsonFileProviderProvider);
  }
}
