/*
 * Runs LogoutRunAndCatch on this repository, with logout on 401 enabled.
 */
package com.garsarel.sdk.repositories

internal suspend fun RemoteRepoImpl.logout(): Result<Unit> = LogoutRunAndCatch(
    inlineRepo = this,
    checkForLogout = true,
    repo = this
).invoke()
