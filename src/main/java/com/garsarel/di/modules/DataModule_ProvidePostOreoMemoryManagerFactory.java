/*
 * Builds the MemoryManagerWrapper from DataModule.providePostOreoMemoryManager, passing it the app
 * Context. get fetches the Context from its provider on each call, and a null wrapper from the
 * module throws NullPointerException with the given message.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.util.MemoryManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePostOreoMemoryManagerFactory implements Factory<MemoryManagerWrapper> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvidePostOreoMemoryManagerFactory(DataModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MemoryManagerWrapper get() {
    // This is the wrapper type that the MemoryManager factory's storageStatsManagerProvider
    // supplies.
    return Preconditions.checkNotNull(module.providePostOreoMemoryManager(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePostOreoMemoryManagerFactory create(DataModule module, Provider<Context> appContextProvider) {
    return new DataModule_ProvidePostOreoMemoryManagerFactory(module, appContextProvider);
  }
}
