/*
 * Supplies DataRepo from DataModule.provideDataRepo, with no dependencies of its own. Each get
 * asks the module again, and a null result throws NullPointerException with the stated message.
 */
package com.garsarel.di.modules;

import com.garsarel.data.repositories.DataRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataRepoFactory implements Factory<DataRepo> {
  private final DataModule module;

  public DataModule_ProvideDataRepoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataRepo get() {
    return Preconditions.checkNotNull(module.provideDataRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataRepoFactory create(DataModule module) {
    return new DataModule_ProvideDataRepoFactory(module);
  }
}
