/*
 * Looks up the KeyValueStore in the DiContainer's Koin container whenever it is invoked.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.sp.KeyValueStore

internal object KeyValueStoreProvider : () -> KeyValueStore {
    override fun invoke(): KeyValueStore {
        return DiContainer.instance().koin.get<KeyValueStore>()
    }
}
