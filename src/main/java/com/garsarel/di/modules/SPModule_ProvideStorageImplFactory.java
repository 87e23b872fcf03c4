/*
 * Supplies the SPStorage by passing a Context to SPModule.provideStorageImpl. SPHelper is built on
 * top of this storage.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.data.sp.SPStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SPModule_ProvideStorageImplFactory implements Factory<SPStorage> {
  private final SPModule module;

  private final Provider<Context> contextProvider;

  public SPModule_ProvideStorageImplFactory(SPModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read on each call and handed to the module. A null storage throws a
   * NullPointerException with the message shown.
   */
  @Override
  public SPStorage get() {
    return Preconditions.checkNotNull(module.provideStorageImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SPModule_ProvideStorageImplFactory create(SPModule module, Provider<Context> contextProvider) {
    return new SPModule_ProvideStorageImplFactory(module, contextProvider);
  }
}
