/*
 * Supplies the HttpLoggingInterceptor.Logger from NetworkModule.provideLogger, which takes no
 * inputs. It starts the chain that ends in the interceptor list.
 */
package com.garsarel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * A null Logger from the module throws a NullPointerException with the message shown.
   */
  @Override
  public HttpLoggingInterceptor.Logger get() {
    return Preconditions.checkNotNull(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLoggerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerFactory(module);
  }
}
