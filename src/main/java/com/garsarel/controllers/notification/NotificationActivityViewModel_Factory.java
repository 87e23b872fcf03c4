/*
 * Builds NotificationActivityViewModel objects for Dagger: each get call takes a Repo from the
 * held provider and passes it to the view model's constructor, so the Repo is supplied at
 * construction and not through a field.
 */
package com.garsarel.controllers.notification;

import com.garsarel.data.repositories.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActivityViewModel_Factory implements Factory<NotificationActivityViewModel> {
  private final Provider<Repo> repoProvider;

  public NotificationActivityViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationActivityViewModel get() {
    // The provider is asked again on every call. Whether two view models share one Repo therefore
    // depends on how that provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static NotificationActivityViewModel_Factory create(Provider<Repo> repoProvider) {
    return new NotificationActivityViewModel_Factory(repoProvider);
  }

  /**
   * This is static so a caller with a Repo in hand can build the view model without a factory or a
   * provider.
   */
  public static NotificationActivityViewModel newInstance(Repo repo) {
    return new NotificationActivityViewModel(repo);
  }
}
