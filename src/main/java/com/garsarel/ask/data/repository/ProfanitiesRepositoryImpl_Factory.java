package com.garsarel.ask.data.repository;

import android.content.Context;

import unnamed.InstanceProvider;

public final class ProfanitiesRepositoryImpl_Factory implements InstanceProvider {
  private final InstanceProvider contextProvider;

  public ProfanitiesRepositoryImpl_Factory(InstanceProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfanitiesRepositoryImpl get() {
    // A Context is fetched on every call and a new repository is built each time. A value that is
    // not a Context throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ProfanitiesRepositoryImpl_Factory create(InstanceProvider contextProvider) {
    return new ProfanitiesRepositoryImpl_Factory(contextProvider);
  }

  public static ProfanitiesRepositoryImpl newInstance(Context context) {
    return new ProfanitiesRepositoryImpl(context);
  }
}
