/*
 * Assembles MemoryManager from DataModule.provideMemoryManager using two Strings, an SdkChecker, a
 * MemoryManagerWrapper and a FileWrapper. The constructor stores one provider for each. get pulls
 * all five values and passes them to the module in constructor order.
 */
package com.garsarel.di.modules;

import com.garsarel.util.FileWrapper;
import com.garsarel.util.MemoryManager;
import com.garsarel.util.MemoryManagerWrapper;
import com.garsarel.util.SdkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMemoryManagerFactory implements Factory<MemoryManager> {
  private final DataModule module;

  private final Provider<String> videoDirectoryProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<MemoryManagerWrapper> storageStatsManagerProvider;

  private final Provider<FileWrapper> fileHelperProvider;

  private final Provider<String> videoDirectoryNameProvider;

  /**
   * videoDirectoryProvider and videoDirectoryNameProvider share the type Provider<String>, so
   * swapping them in a call to this constructor or to create still compiles. Only their position
   * tells them apart: first and last.
   */
  public DataModule_ProvideMemoryManagerFactory(DataModule module, Provider<String> videoDirectoryProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<MemoryManagerWrapper> storageStatsManagerProvider, Provider<FileWrapper> fileHelperProvider, Provider<String> videoDirectoryNameProvider) {
    this.module = module;
    this.videoDirectoryProvider = videoDirectoryProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.storageStatsManagerProvider = storageStatsManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.videoDirectoryNameProvider = videoDirectoryNameProvider;
  }

  @Override
  public MemoryManager get() {
    // Values are read on every get. The wrapper from storageStatsManagerProvider fills the
    // module's third argument, and a null MemoryManager throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMemoryManager(videoDirectoryProvider.get(), sdkCheckerProvider.get(), storageStatsManagerProvider.get(), fileHelperProvider.get(), videoDirectoryNameProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideMemoryManagerFactory create(DataModule module, Provider<String> videoDirectoryProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<MemoryManagerWrapper> storageStatsManagerProvider, Provider<FileWrapper> fileHelperProvider, Provider<String> videoDirectoryNameProvider) {
    return new DataModule_ProvideMemoryManagerFactory(module, videoDirectoryProvider, sdkCheckerProvider, storageStatsManagerProvider, fileHelperProvider, videoDirectoryNameProvider);
  }
}
