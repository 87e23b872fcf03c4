package com.garsarel.sdk.repositories

import kotlinx.coroutines.withContext
import unnamed.jv2

internal class RemoteRepoImpl : BaseRepository() {

    /**
     * Always passes true, so a 401 here refreshes and clears the session.
     */
    suspend fun updateEvent(data: Map<String, Any?>): Result<Unit> = withContext(jv2.c) {
        return@withContext updateEventRunAndCatch(true, data)
    }

}
