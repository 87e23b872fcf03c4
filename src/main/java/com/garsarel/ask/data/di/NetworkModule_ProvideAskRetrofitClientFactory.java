/*
 * Builds the Retrofit client from an OkHttpClient and a Converter.Factory, each taken from its own
 * provider and handed to NetworkModule.INSTANCE.provideAskRetrofitClient. get() asks both
 * providers again on every call. The static provideAskRetrofitClient serves callers that already
 * hold both objects.
 */
package com.garsarel.ask.data.di;

import retrofit2.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAskRetrofitClientFactory implements Factory {

    private final Factory okHttpClientProvider;

    private final Factory converterFactoryProvider;

    public NetworkModule_ProvideAskRetrofitClientFactory(
            Factory okHttpClientProvider,
            Factory converterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // The raw providers are cast in argument order, with the OkHttp provider asked first. A
        // provider that yields the wrong type fails here with ClassCastException.
        return provideAskRetrofitClient((OkHttpClient) okHttpClientProvider.get(), (Converter.Factory) converterFactoryProvider.get());
    }

    public static NetworkModule_ProvideAskRetrofitClientFactory create(
            Factory okHttpClientProvider,
            Factory converterFactoryProvider) {
        return new NetworkModule_ProvideAskRetrofitClientFactory(okHttpClientProvider, converterFactoryProvider);
    }

    public static Retrofit provideAskRetrofitClient(OkHttpClient okHttpClient,
            Converter.Factory converterFactory) {
        Retrofit retrofit = NetworkModule.INSTANCE.provideAskRetrofitClient(okHttpClient, converterFactory);
        // A null from the module is rejected with NullPointerException rather than returned.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
