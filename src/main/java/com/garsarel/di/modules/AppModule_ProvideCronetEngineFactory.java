/*
 * Builds the CronetEngine for Dagger. get takes a Context from its provider and hands it to
 * AppModule.provideCronetEngine.
 */
package com.garsarel.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class AppModule_ProvideCronetEngineFactory implements Factory<CronetEngine> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCronetEngineFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CronetEngine get() {
    // The Context is looked up on every get, and a null engine throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNull(module.provideCronetEngine(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCronetEngineFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCronetEngineFactory(module, contextProvider);
  }
}
