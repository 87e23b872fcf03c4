/*
 * Supplies the video directory path, a String, by passing the application Context to
 * DataModule.provideVideoDirectoryPath.
 */
package com.garsarel.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVideoDirectoryPathFactory implements Factory<String> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideVideoDirectoryPathFactory(DataModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * The Context is read from its Provider on each call and the path is computed again by the
   * module. A null path throws a NullPointerException with the message shown.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideVideoDirectoryPath(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideVideoDirectoryPathFactory create(DataModule module, Provider<Context> appContextProvider) {
    return new DataModule_ProvideVideoDirectoryPathFactory(module, appContextProvider);
  }
}
