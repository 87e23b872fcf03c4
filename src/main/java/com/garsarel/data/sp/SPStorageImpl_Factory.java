/*
 * Creates SPStorageImpl objects from an Android Context: get pulls a Context from the stored
 * provider on every call and hands it to the static newInstance, so each call yields a new
 * SPStorageImpl.
 */
package com.garsarel.data.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPStorageImpl_Factory implements Factory<SPStorageImpl> {
  private final Provider<Context> contextProvider;

  public SPStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SPStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SPStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new SPStorageImpl_Factory(contextProvider);
  }

  public static SPStorageImpl newInstance(Context context) {
    return new SPStorageImpl(context);
  }
}
