/*
 * Adapts AppModule's provideRemoteConfig method to Dagger's Factory interface. get delegates to
 * the module on every call with no caching here, and throws a NullPointerException with the given
 * message if the module returns null.
 */
package com.garsarel.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(AppModule module) {
    return new AppModule_ProvideRemoteConfigFactory(module);
  }
}
