/*
 * Runs license verification, with logout enabled, inside the jv2.c context.
 */
package com.garsarel.sdk.repositories

import kotlinx.coroutines.withContext
import unnamed.jv2

internal suspend fun RemoteRepoImpl.verifyLicense() = withContext(jv2.c) {
    verifyLicenseRunAndCatch(checkForLogout = true)
}
