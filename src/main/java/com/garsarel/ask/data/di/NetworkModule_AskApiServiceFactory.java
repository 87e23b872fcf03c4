package com.garsarel.ask.data.di;

import com.garsarel.ask.data.network.AskService;

import unnamed.av8;
import unnamed.n32;
import unnamed.sh9;

public final class NetworkModule_AskApiServiceFactory implements av8 {

    private final av8 retrofitProvider;

    public NetworkModule_AskApiServiceFactory(
            av8 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AskService get() {
        // The provider is untyped, so one that yields anything other than sh9 fails here with
        // ClassCastException.
        return askApiService((sh9) retrofitProvider.get());
    }

    public static NetworkModule_AskApiServiceFactory create(
            av8 retrofitProvider) {
        return new NetworkModule_AskApiServiceFactory(retrofitProvider);
    }

    /**
     * Static path for callers that already hold an sh9; no provider is consulted.
     */
    public static AskService askApiService(sh9 retrofit) {
        AskService service = NetworkModule.INSTANCE.askApiService(retrofit);
        n32.n(service);
        return service;
    }
}
