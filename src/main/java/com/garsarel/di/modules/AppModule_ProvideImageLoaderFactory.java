/*
 * Supplies the ImageLoader from AppModule.provideImageLoader, with no dependencies of its own.
 * Each get asks the module again and rejects a null with NullPointerException.
 */
package com.garsarel.di.modules;

import com.garsarel.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }
}
