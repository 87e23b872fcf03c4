package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.DataStore

/**
 * Resolved on each call, and the lookup fails if no DataStore is registered.
 */
internal object DataStoreProvider : () -> DataStore {
    override fun invoke(): DataStore {
        return DiContainer.instance().koin.get<DataStore>()
    }
}
