/*
 * Contract with one suspending operation, so callers must invoke it from a coroutine.
 */
package com.garsarel.sdk.db

interface SubjectCleaner {
    suspend fun cleanSubjects()
}
