/*
 * Dagger factory for MainViewModel: it keeps providers for a Repo and an SPHelper, and on each
 * get() it asks both for a value and constructs a new view model through newInstance.
 */
package com.garsarel.controllers.subject.viewmodel;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> helperProvider;

  public MainViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments must stay in the constructor's order, repo first and helper second.
    return newInstance(repoProvider.get(), helperProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> helperProvider) {
    return new MainViewModel_Factory(repoProvider, helperProvider);
  }

  public static MainViewModel newInstance(Repo repo, SPHelper helper) {
    return new MainViewModel(repo, helper);
  }
}
