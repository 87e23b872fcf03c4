/*
 * Adapts AppModule's provideMixpanel method to Dagger's Factory interface, so each get call asks
 * the module for a MixpanelAPI and fails with a NullPointerException if the module returns null.
 */
package com.garsarel.di.modules;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final AppModule module;

  public AppModule_ProvideMixpanelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MixpanelAPI get() {
    return Preconditions.checkNotNull(module.provideMixpanel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MixpanelAPI> create(AppModule module) {
    return new AppModule_ProvideMixpanelFactory(module);
  }
}
