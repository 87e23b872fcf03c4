/*
 * Posts a tutor rating body, returning any thrown exception as Result.failure rather than
 * throwing.
 */
package com.garsarel.sdk.repositories

internal suspend fun RemoteRepoImpl.rateTutor(body: Map<String, Any>) = runCatching {
    tutorApi.rateTutor(body = body)
}
