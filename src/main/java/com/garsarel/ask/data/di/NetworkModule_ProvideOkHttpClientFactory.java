/*
 * Builds the OkHttpClient from a PreferenceHelper and an HttpLoggingInterceptor, each pulled from
 * its own provider and passed to NetworkModule.INSTANCE.provideOkHttpClient. get() asks both
 * providers on each call. The static provideOkHttpClient accepts ready objects instead.
 */
package com.garsarel.ask.data.di;

import com.garsarel.sdk.sp.PreferenceHelper;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {

    private final Factory spHelperProvider;

    private final Factory loggingInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(Factory spHelperProvider,
            Factory loggingInterceptorProvider) {
        this.spHelperProvider = spHelperProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are cast from the raw providers in order, preference helper first. A provider
        // of the wrong type throws ClassCastException here.
        return provideOkHttpClient((PreferenceHelper) spHelperProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            Factory spHelperProvider,
            Factory loggingInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(spHelperProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(PreferenceHelper spHelper,
            HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(spHelper, loggingInterceptor);
        // A null client from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }
}
