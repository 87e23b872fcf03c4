/*
 * Supplies the SyncRepo that DiContainer's Koin resolves on every call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.SyncRepo

internal object SyncRepoProvider : () -> SyncRepo {
    override fun invoke(): SyncRepo {
        return DiContainer.instance().koin.get<SyncRepo>()
    }
}
