/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.INSTANCE. It takes no inputs, so one
 * shared factory instance serves all callers.
 */
package com.garsarel.ask.data.di;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory {

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    public static NetworkModule_ProvideLoggingInterceptorFactory create() {
        // Returns the instance from InstanceHolder, which the JVM creates once, when the holder
        // class is first loaded.
        return InstanceHolder.getInstance();
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
        // A null interceptor from the module fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(loggingInterceptor);
        return loggingInterceptor;
    }

    public static final class InstanceHolder {

        private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

        public static NetworkModule_ProvideLoggingInterceptorFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
