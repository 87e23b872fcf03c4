/*
 * Builds QuestsViewModel objects by calling its constructor with a Repo, an SPHelper and
 * AppAnalytics. get() resolves all three from the providers and routes through newInstance, so
 * both ways of building share one constructor call.
 */
package com.garsarel.controllers.subject;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestsViewModel_Factory implements Factory<QuestsViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public QuestsViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider, Provider<AppAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestsViewModel get() {
    // Every call constructs a new view model; keeping one instance across calls is left to the
    // caller.
    return newInstance(repoProvider.get(), helperProvider.get(), analyticsProvider.get());
  }

  public static QuestsViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider, Provider<AppAnalytics> analyticsProvider) {
    return new QuestsViewModel_Factory(repoProvider, helperProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a view model without providers.
   */
  public static QuestsViewModel newInstance(Repo repo, SPHelper helper, AppAnalytics analytics) {
    return new QuestsViewModel(repo, helper, analytics);
  }
}
