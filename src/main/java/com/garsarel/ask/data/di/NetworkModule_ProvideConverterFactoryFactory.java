/*
 * Supplies the Converter.Factory from NetworkModule.INSTANCE. It needs no inputs, so one shared
 * factory object serves every caller.
 */
package com.garsarel.ask.data.di;

import retrofit2.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConverterFactoryFactory implements Factory {

    @Override
    public Converter.Factory get() {
        return provideConverterFactory();
    }

    public static NetworkModule_ProvideConverterFactoryFactory create() {
        // create() never allocates. Each call returns the single instance in InstanceHolder, which
        // is built when that holder class first loads.
        return InstanceHolder.getInstance();
    }

    public static Converter.Factory provideConverterFactory() {
        Converter.Factory converterFactory = NetworkModule.INSTANCE.provideConverterFactory();
        // Fails with NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(converterFactory);
        return converterFactory;
    }

    public static final class InstanceHolder {

        private static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();

        public static NetworkModule_ProvideConverterFactoryFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
