/*
 * Supplies an SdkChecker straight from DataModule.provideSdkChecker, which takes no inputs.
 */
package com.garsarel.di.modules;

import com.garsarel.util.SdkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSdkCheckerFactory implements Factory<SdkChecker> {
  private final DataModule module;

  public DataModule_ProvideSdkCheckerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on each call. A null checker throws a NullPointerException with the
   * message shown.
   */
  @Override
  public SdkChecker get() {
    return Preconditions.checkNotNull(module.provideSdkChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSdkCheckerFactory create(DataModule module) {
    return new DataModule_ProvideSdkCheckerFactory(module);
  }
}
