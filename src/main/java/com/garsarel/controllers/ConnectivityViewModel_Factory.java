/*
 * Builds ConnectivityViewModel instances for Dagger: get() pulls a NetworkStateManager from the
 * held provider and hands it to newInstance, which calls the constructor directly.
 */
package com.garsarel.controllers;

import com.garsarel.util.NetworkStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityViewModel_Factory implements Factory<ConnectivityViewModel> {
  private final Provider<NetworkStateManager> networkStateProvider;

  public ConnectivityViewModel_Factory(Provider<NetworkStateManager> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public ConnectivityViewModel get() {
    // Asks the provider for a NetworkStateManager on every call, and newInstance always
    // constructs, so each get() yields a new view model.
    return newInstance(networkStateProvider.get());
  }

  public static ConnectivityViewModel_Factory create(Provider<NetworkStateManager> networkStateProvider) {
    return new ConnectivityViewModel_Factory(networkStateProvider);
  }

  public static ConnectivityViewModel newInstance(NetworkStateManager networkState) {
    return new ConnectivityViewModel(networkState);
  }
}
