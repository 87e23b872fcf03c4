/*
 * Builds the FileWrapper from DataModule.provideFileHelper, feeding it the app Context. get looks
 * the Context up from its provider on every call.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.util.FileWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFileHelperFactory implements Factory<FileWrapper> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideFileHelperFactory(DataModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FileWrapper get() {
    // A null FileWrapper throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(module.provideFileHelper(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideFileHelperFactory create(DataModule module, Provider<Context> appContextProvider) {
    return new DataModule_ProvideFileHelperFactory(module, appContextProvider);
  }
}
