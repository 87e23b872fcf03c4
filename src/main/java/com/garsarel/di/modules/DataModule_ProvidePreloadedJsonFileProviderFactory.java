/*
 * Builds a PreloadedJsonFileProvider for injection. It hands an application Context, an
 * EncryptionUtil, a ResourceHelper, an SPHelper and a FileWrapper to
 * DataModule.providePreloadedJsonFileProvider. Each input is held as a Provider and is read only
 * when get() runs, so creating the factory builds nothing.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.provider.PreloadedJsonFileProvider;
import com.garsarel.util.FileWrapper;
import com.garsarel.util.ResourceHelper;
import com.garsarel.util.encryption.EncryptionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own. Each get() call runs the module method again, so sharing one
 * result across callers depends on how this factory is wrapped where it is used.
 */
public final class DataModule_ProvidePreloadedJsonFileProviderFactory implements Factory<PreloadedJsonFileProvider> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<FileWrapper> fileHelperProvider;

  public DataModule_ProvidePreloadedJsonFileProviderFactory(DataModule module, Provider<Context> appContextProvider, Provider<EncryptionUtil> encryptionUtilProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<SPHelper> helperProvider, Provider<FileWrapper> fileHelperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.helperProvider = helperProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * The five Providers are read in parameter order: context, encryption, resources, preferences,
   * files. If the module returns null, checkNotNull throws a NullPointerException with the message
   * shown, so null never reaches an injection site.
   */
  @Override
  public PreloadedJsonFileProvider get() {
    return Preconditions.checkNotNull(module.providePreloadedJsonFileProvider(appContextProvider.get(), encryptionUtilProvider.get(), resourceHelperProvider.get(), helperProvider.get(), fileHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor. It takes the same six arguments in the same order.
   */
  public static DataModule_ProvidePreloadedJsonFileProviderFactory create(DataModule module, Provider<Context> appContextProvider, Provider<EncryptionUtil> encryptionUtilProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<SPHelper> helperProvider, Provider<FileWrapper> fileHelperProvider) {
    return new DataModule_ProvidePreloadedJsonFileProviderFactory(module, appContextProvider, encryptionUtilProvider, resourceHelperProvider, helperProvider, fileHelperProvider);
  }
}
