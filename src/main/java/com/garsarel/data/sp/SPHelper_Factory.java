/*
 * Makes SPHelper objects around an SPStorage: get asks the stored provider for a storage on every
 * call and passes it to the static newInstance, which builds a new SPHelper each time.
 */
package com.garsarel.data.sp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPHelper_Factory implements Factory<SPHelper> {
  private final Provider<SPStorage> localStorageProvider;

  public SPHelper_Factory(Provider<SPStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SPHelper get() {
    return newInstance(localStorageProvider.get());
  }

  public static SPHelper_Factory create(Provider<SPStorage> localStorageProvider) {
    return new SPHelper_Factory(localStorageProvider);
  }

  public static SPHelper newInstance(SPStorage localStorage) {
    return new SPHelper(localStorage);
  }
}
