package com.garsarel.sdk.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteRepoImpl {

    /**
     * Runs on Dispatchers.IO, passing this repository as both repository arguments.
     */
    suspend fun postLeadsquaredActivity() = withContext(Dispatchers.IO) {
        leadsquaredActivityBlock(this@RemoteRepoImpl, true, this@RemoteRepoImpl, null)
    }

}
