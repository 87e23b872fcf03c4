package com.garsarel.ask.data.di;

import com.garsarel.ask.data.network.AskService;

import unnamed.av8;
import unnamed.n32;
import retrofit2.Retrofit;

public final class NetworkModule_AskApiServiceFactory implements av8 {

    private final av8 retrofitProvider;

    public NetworkModule_AskApiServiceFactory(
            av8 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AskService get() {
        // The provider is untyped, so one that yields anything other than Retrofit fails here with
        // ClassCastException.
        return askApiService((Retrofit) retrofitProvider.get());
    }

    public static NetworkModule_AskApiServiceFactory create(
            av8 retrofitProvider) {
        return new NetworkModule_AskApiServiceFactory(retrofitProvider);
    }

    /**
     * Static path for callers that already hold an Retrofit; no provider is consulted.
     */
    public static AskService askApiService(Retrofit retrofit) {
        AskService service = NetworkModule.INSTANCE.askApiService(retrofit);
        n32.n(service);
        return service;
    }
}
