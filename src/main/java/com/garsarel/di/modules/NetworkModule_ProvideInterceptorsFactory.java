/*
 * Supplies the ArrayList of OkHttp Interceptors. It passes a Context and the
 * HttpLoggingInterceptor to NetworkModule.provideInterceptors. The Api, the tutor and location
 * services and the Fetch configuration all take this list, so a change here reaches each of them.
 * The chain is Logger, then logging interceptor, then this list.
 */
package com.garsarel.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideInterceptorsFactory implements Factory<ArrayList<Interceptor>> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideInterceptorsFactory(NetworkModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * The Context is resolved before the logging interceptor. A null list throws a
   * NullPointerException with the message shown.
   */
  @Override
  public ArrayList<Interceptor> get() {
    return Preconditions.checkNotNull(module.provideInterceptors(contextProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideInterceptorsFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideInterceptorsFactory(module, contextProvider, interceptorProvider);
  }
}
