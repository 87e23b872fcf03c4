/*
 * Builds QuestViewModel instances for Dagger from stored Repo and AppAnalytics providers. get()
 * reads both once and passes them through newInstance to the constructor, so each get() returns a
 * new view model.
 */
package com.garsarel.controllers.quest;

import com.garsarel.data.repositories.Repo;
import com.garsarel.util.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestViewModel_Factory implements Factory<QuestViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public QuestViewModel_Factory(Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.repoProvider = repoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public QuestViewModel get() {
    return newInstance(repoProvider.get(), appAnalyticsProvider.get());
  }

  public static QuestViewModel_Factory create(Provider<Repo> repoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new QuestViewModel_Factory(repoProvider, appAnalyticsProvider);
  }

  /**
   * Takes ready values rather than providers; the order repo, appAnalytics must match
   * QuestViewModel's constructor.
   */
  public static QuestViewModel newInstance(Repo repo, AppAnalytics appAnalytics) {
    return new QuestViewModel(repo, appAnalytics);
  }
}
