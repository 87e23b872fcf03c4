/*
 * Builds AuthRepositoryImpl objects as a Dagger Factory: every get() asks the stored provider for
 * an AskService and hands it to newInstance.
 */
package com.garsarel.ask.data.repository;

import com.garsarel.ask.data.network.AskService;

import dagger.internal.Factory;

public final class AuthRepositoryImpl_Factory implements Factory {
  private final Factory apiServiceProvider;

  public AuthRepositoryImpl_Factory(Factory apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The raw Factory returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than an AskService.
    return newInstance((AskService) apiServiceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Factory apiServiceProvider) {
    return new AuthRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AuthRepositoryImpl newInstance(AskService apiService) {
    return new AuthRepositoryImpl(apiService);
  }
}
