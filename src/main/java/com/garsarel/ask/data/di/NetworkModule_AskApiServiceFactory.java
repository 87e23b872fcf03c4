package com.garsarel.ask.data.di;

import com.garsarel.ask.data.network.AskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_AskApiServiceFactory implements Factory {

    private final Factory retrofitProvider;

    public NetworkModule_AskApiServiceFactory(
            Factory retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AskService get() {
        // The provider is untyped, so one that yields anything other than Retrofit fails here with
        // ClassCastException.
        return askApiService((Retrofit) retrofitProvider.get());
    }

    public static NetworkModule_AskApiServiceFactory create(
            Factory retrofitProvider) {
        return new NetworkModule_AskApiServiceFactory(retrofitProvider);
    }

    /**
     * Static path for callers that already hold an Retrofit; no provider is consulted.
     */
    public static AskService askApiService(Retrofit retrofit) {
        AskService service = NetworkModule.INSTANCE.askApiService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
