/*
 * Runs the module registered-count request on the IO dispatcher through
 * getModuleRegisteredCountRunAndCatch.
 */
package com.garsarel.sdk.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteRepoImpl.getModuleRegisteredCount(moduleId: Long): Result<Int> {
    return withContext(Dispatchers.IO) {
        getModuleRegisteredCountRunAndCatch(true, this@getModuleRegisteredCount, moduleId)
    }
}
