package com.garsarel.sdk.sp

import org.koin.dsl.module
import unnamed.SessionManager

/**
 * Both are singletons, and PreferenceHelper's three arguments are resolved by type from this Koin graph.
 */
val spModule = module {
    single {
        PreferenceHelper(
            get(),
            get(),
            get()
        )
    }

    // Bound to the interface type, so injection must ask for KeyValueStore, not KeyValueStoreImpl.
    single<KeyValueStore> { KeyValueStoreImpl(get()) }

    single { SessionManager(get()) }
}
