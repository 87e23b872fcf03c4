/*
 * Builds ChatRepositoryImpl objects as a Dagger Factory from two stored providers, one for
 * AskService and one for PreferenceHelper; each get() queries both anew, so any sharing of
 * instances depends on those providers.
 */
package com.garsarel.ask.data.repository;

import com.garsarel.ask.data.network.AskService;
import com.garsarel.sdk.sp.PreferenceHelper;

import dagger.internal.Factory;

public final class ChatRepositoryImpl_Factory implements Factory {
  private final Factory apiServiceProvider;

  private final Factory spHelperProvider;

  public ChatRepositoryImpl_Factory(Factory apiServiceProvider,
      Factory spHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // The AskService provider is called first, then the PreferenceHelper one; each raw result is
    // cast to its type.
    return newInstance((AskService) apiServiceProvider.get(),
        (PreferenceHelper) spHelperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Factory apiServiceProvider,
      Factory spHelperProvider) {
    return new ChatRepositoryImpl_Factory(apiServiceProvider, spHelperProvider);
  }

  public static ChatRepositoryImpl newInstance(AskService apiService, PreferenceHelper spHelper) {
    return new ChatRepositoryImpl(apiService, spHelper);
  }
}
