package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.datastore.GarsarelDataStore

/**
 * Resolved on each call, and the lookup fails if no GarsarelDataStore is registered.
 */
internal object DataStoreProvider : () -> GarsarelDataStore {
    override fun invoke(): GarsarelDataStore {
        return DiContainer.instance().koin.get<GarsarelDataStore>()
    }
}
