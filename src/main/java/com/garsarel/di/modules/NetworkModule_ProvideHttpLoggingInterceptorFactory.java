/*
 * Supplies OkHttp's HttpLoggingInterceptor by passing a Logger to
 * NetworkModule.provideHttpLoggingInterceptor. The Logger comes from the logger factory below, and
 * this interceptor is then put into the interceptor list.
 */
package com.garsarel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The Logger is read from its Provider on each call. A null interceptor from the module throws a
   * NullPointerException.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, loggerProvider);
  }
}
