/*
 * Supplies the SPHelper by passing an SPStorage to SPModule.provideSPHelper. The storage itself
 * comes from the factory that builds it from a Context.
 */
package com.garsarel.di.modules;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.data.sp.SPStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SPModule_ProvideSPHelperFactory implements Factory<SPHelper> {
  private final SPModule module;

  private final Provider<SPStorage> spStorageProvider;

  public SPModule_ProvideSPHelperFactory(SPModule module, Provider<SPStorage> spStorageProvider) {
    this.module = module;
    this.spStorageProvider = spStorageProvider;
  }

  /**
   * The storage is read from its Provider on each call. A null helper throws a
   * NullPointerException, so a missing helper fails at injection time.
   */
  @Override
  public SPHelper get() {
    return Preconditions.checkNotNull(module.provideSPHelper(spStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SPModule_ProvideSPHelperFactory create(SPModule module, Provider<SPStorage> spStorageProvider) {
    return new SPModule_ProvideSPHelperFactory(module, spStorageProvider);
  }
}
