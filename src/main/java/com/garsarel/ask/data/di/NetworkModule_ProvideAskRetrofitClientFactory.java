package com.garsarel.ask.data.di;

import retrofit2.Converter;
import unnamed.av8;
import unnamed.n32;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAskRetrofitClientFactory implements av8 {

    private final av8 okHttpClientProvider;

    private final av8 converterFactoryProvider;

    public NetworkModule_ProvideAskRetrofitClientFactory(
            av8 okHttpClientProvider,
            av8 converterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Both providers are queried on every get(), the client first and then the converter
        // factory, since Java evaluates arguments left to right. A wrong type from either throws
        // ClassCastException.
        return provideAskRetrofitClient((OkHttpClient) okHttpClientProvider.get(), (Converter.Factory) converterFactoryProvider.get());
    }

    public static NetworkModule_ProvideAskRetrofitClientFactory create(
            av8 okHttpClientProvider,
            av8 converterFactoryProvider) {
        return new NetworkModule_ProvideAskRetrofitClientFactory(okHttpClientProvider, converterFactoryProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; no provider is consulted.
     */
    public static Retrofit provideAskRetrofitClient(OkHttpClient okHttpClient,
            Converter.Factory converterFactory) {
        Retrofit retrofit = NetworkModule.INSTANCE.provideAskRetrofitClient(okHttpClient, converterFactory);
        n32.n(retrofit);
        return retrofit;
    }
}
