/*
 * Builds LocalRepoImpl objects from five providers. The constructor and create only keep the
 * providers; nothing is resolved until get, which asks each one for a value in a fixed order and
 * passes the five results to newInstance.
 */
package com.garsarel.data.db;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.provider.PreloadedJsonFileProvider;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.FileWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepoImpl_Factory implements Factory<LocalRepoImpl> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<GarsaRelDao> daoProvider;

  private final Provider<FileWrapper> fileWrapperProvider;

  private final Provider<AppAnalytics> firebaseAnalyticsProvider;

  private final Provider<PreloadedJsonFileProvider> jsonFileProvider;

  public LocalRepoImpl_Factory(Provider<SPHelper> spHelperProvider,
      Provider<GarsaRelDao> daoProvider, Provider<FileWrapper> fileWrapperProvider,
      Provider<AppAnalytics> firebaseAnalyticsProvider,
      Provider<PreloadedJsonFileProvider> jsonFileProvider) {
    this.spHelperProvider = spHelperProvider;
    this.daoProvider = daoProvider;
    this.fileWrapperProvider = fileWrapperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.jsonFileProvider = jsonFileProvider;
  }

  @Override
  public LocalRepoImpl get() {
    // Every call queries all five providers again, so whether the dependencies are shared between
    // instances is up to the providers given, not this factory.
    return newInstance(spHelperProvider.get(), daoProvider.get(), fileWrapperProvider.get(), firebaseAnalyticsProvider.get(), jsonFileProvider.get());
  }

  public static LocalRepoImpl_Factory create(Provider<SPHelper> spHelperProvider,
      Provider<GarsaRelDao> daoProvider, Provider<FileWrapper> fileWrapperProvider,
      Provider<AppAnalytics> firebaseAnalyticsProvider,
      Provider<PreloadedJsonFileProvider> jsonFileProvider) {
    return new LocalRepoImpl_Factory(spHelperProvider, daoProvider, fileWrapperProvider, firebaseAnalyticsProvider, jsonFileProvider);
  }

  /**
   * Static so a caller with the five values in hand can skip providers; they go to the
   * LocalRepoImpl constructor in the same order, with firebaseAnalytics fourth.
   */
  public static LocalRepoImpl newInstance(SPHelper spHelper, GarsaRelDao dao,
      FileWrapper fileWrapper, AppAnalytics firebaseAnalytics,
      PreloadedJsonFileProvider jsonFileProvider) {
    return new LocalRepoImpl(spHelper, dao, fileWrapper, firebaseAnalytics, jsonFileProvider);
  }
}
