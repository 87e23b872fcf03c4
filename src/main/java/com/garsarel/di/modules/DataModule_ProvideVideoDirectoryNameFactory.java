/*
 * Supplies the video directory name, a String, from DataModule.provideVideoDirectoryName, which
 * takes no inputs.
 */
package com.garsarel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideVideoDirectoryNameFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideVideoDirectoryNameFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on each call. A null name throws a NullPointerException instead of
   * being injected.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideVideoDirectoryName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideVideoDirectoryNameFactory create(DataModule module) {
    return new DataModule_ProvideVideoDirectoryNameFactory(module);
  }
}
