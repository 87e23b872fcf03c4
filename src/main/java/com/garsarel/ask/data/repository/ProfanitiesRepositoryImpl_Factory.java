/*
 * Builds ProfanitiesRepositoryImpl objects as a Dagger Factory: each get() pulls an Android
 * Context from the stored provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.garsarel.ask.data.repository;

import android.content.Context;

import dagger.internal.Factory;

public final class ProfanitiesRepositoryImpl_Factory implements Factory {
  private final Factory contextProvider;

  public ProfanitiesRepositoryImpl_Factory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfanitiesRepositoryImpl get() {
    // The raw provider returns Object, so a value that is not a Context throws ClassCastException
    // here.
    return newInstance((Context) contextProvider.get());
  }

  public static ProfanitiesRepositoryImpl_Factory create(Factory contextProvider) {
    return new ProfanitiesRepositoryImpl_Factory(contextProvider);
  }

  public static ProfanitiesRepositoryImpl newInstance(Context context) {
    return new ProfanitiesRepositoryImpl(context);
  }
}
