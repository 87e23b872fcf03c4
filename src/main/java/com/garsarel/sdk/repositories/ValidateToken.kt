/*
 * Validates the session token with logout on 401 enabled.
 */
package com.garsarel.sdk.repositories

internal suspend fun RemoteRepoImpl.validateToken() = validateTokenRunAndCatch(checkForLogout = true)
