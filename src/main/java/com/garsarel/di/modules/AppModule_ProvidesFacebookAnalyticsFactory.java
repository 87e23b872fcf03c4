/*
 * Supplies the Facebook AppEventsLogger from AppModule.providesFacebookAnalytics. Each get asks
 * the module again, and a null result throws NullPointerException instead of reaching the caller.
 */
package com.garsarel.di.modules;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFacebookAnalyticsFactory implements Factory<AppEventsLogger> {
  private final AppModule module;

  public AppModule_ProvidesFacebookAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppEventsLogger get() {
    return Preconditions.checkNotNull(module.providesFacebookAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesFacebookAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesFacebookAnalyticsFactory(module);
  }
}
