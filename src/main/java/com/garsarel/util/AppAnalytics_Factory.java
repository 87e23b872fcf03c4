/*
 * Builds AppAnalytics for Dagger from four providers: Firebase Analytics, the Facebook
 * AppEventsLogger, SPHelper and RemoteRepo. get asks each provider for a value in that order and
 * passes them to newInstance, which calls the constructor. Nothing is cached here, so every get
 * call constructs a new AppAnalytics.
 */
package com.garsarel.util;

import com.facebook.appevents.AppEventsLogger;
import com.garsarel.data.repositories.RemoteRepo;
import com.garsarel.data.sp.SPHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppEventsLogger> facebookAnalyticsProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<RemoteRepo> repoProvider;

  public AppAnalytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AppEventsLogger> facebookAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<RemoteRepo> repoProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AppAnalytics get() {
    // The providers are read on every call, so a provider that creates instances gives each
    // AppAnalytics fresh dependencies.
    return newInstance(firebaseAnalyticsProvider.get(), facebookAnalyticsProvider.get(), spHelperProvider.get(), repoProvider.get());
  }

  public static AppAnalytics_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AppEventsLogger> facebookAnalyticsProvider, Provider<SPHelper> spHelperProvider, Provider<RemoteRepo> repoProvider) {
    return new AppAnalytics_Factory(firebaseAnalyticsProvider, facebookAnalyticsProvider, spHelperProvider, repoProvider);
  }

  /**
   * Builds AppAnalytics from dependencies already in hand, without going through the providers.
   */
  public static AppAnalytics newInstance(FirebaseAnalytics firebaseAnalytics, AppEventsLogger facebookAnalytics, SPHelper spHelper, RemoteRepo repo) {
    return new AppAnalytics(firebaseAnalytics, facebookAnalytics, spHelper, repo);
  }
}
