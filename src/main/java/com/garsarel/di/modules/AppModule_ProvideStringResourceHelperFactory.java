/*
 * Builds the ResourceHelper for Dagger. get takes a Context from its provider and passes it to
 * AppModule.provideStringResourceHelper.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.util.ResourceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStringResourceHelperFactory implements Factory<ResourceHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringResourceHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {
    // Both the Context lookup and the module call happen on every get, and a null helper throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideStringResourceHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideStringResourceHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideStringResourceHelperFactory(module, contextProvider);
  }
}
