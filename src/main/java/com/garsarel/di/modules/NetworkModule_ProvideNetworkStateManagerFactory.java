/*
 * Supplies a NetworkStateManager by passing the platform ConnectivityManager to
 * NetworkModule.provideNetworkStateManager. The ConnectivityManager comes from the factory that
 * reads it from a Context.
 */
package com.garsarel.di.modules;

import android.net.ConnectivityManager;

import com.garsarel.util.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkStateManagerFactory implements Factory<NetworkStateManager> {
  private final NetworkModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkModule_ProvideNetworkStateManagerFactory(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * The ConnectivityManager is read from its Provider on each call, and a new manager comes from
   * the module each time unless this factory is wrapped. A null result throws a
   * NullPointerException.
   */
  @Override
  public NetworkStateManager get() {
    return Preconditions.checkNotNull(module.provideNetworkStateManager(connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkStateManagerFactory create(NetworkModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_ProvideNetworkStateManagerFactory(module, connectivityManagerProvider);
  }
}
