package com.garsarel.ask.data.di;

import com.garsarel.sdk.sp.PreferenceHelper;

import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.av8;
import unnamed.n32;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements av8 {

    private final av8 spHelperProvider;

    private final av8 loggingInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(av8 spHelperProvider,
            av8 loggingInterceptorProvider) {
        this.spHelperProvider = spHelperProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // spHelper is fetched before loggingInterceptor, and both are fetched again on every
        // get(). A provider returning the wrong type throws ClassCastException.
        return provideOkHttpClient((PreferenceHelper) spHelperProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            av8 spHelperProvider,
            av8 loggingInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(spHelperProvider, loggingInterceptorProvider);
    }

    /**
     * Static path that builds through NetworkModule with dependencies the caller supplies,
     * bypassing both providers.
     */
    public static OkHttpClient provideOkHttpClient(PreferenceHelper spHelper,
            HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(spHelper, loggingInterceptor);
        n32.n(okHttpClient);
        return okHttpClient;
    }
}
