/*
 * Supplies FirebaseAnalytics to Dagger from AppModule.provideFirebaseAnalytics, with no other
 * dependency. Each get asks the module again, and a null result throws NullPointerException with
 * the given message.
 */
package com.garsarel.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return Preconditions.checkNotNull(module.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module);
  }
}
