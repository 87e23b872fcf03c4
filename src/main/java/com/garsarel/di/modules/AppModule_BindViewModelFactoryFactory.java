/*
 * Hands Dagger a ViewModelProvider.Factory by asking AppModule to bind the app's ViewModelFactory.
 * Nothing is built until get runs. get then pulls a ViewModelFactory from the provider and passes
 * it to bindViewModelFactory.
 */
package com.garsarel.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BindViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_BindViewModelFactoryFactory(AppModule module, Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // If the module returns null, NullPointerException is thrown with this message instead of null
    // reaching the caller.
    return Preconditions.checkNotNull(module.bindViewModelFactory(factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_BindViewModelFactoryFactory create(AppModule module, Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_BindViewModelFactoryFactory(module, factoryProvider);
  }
}
