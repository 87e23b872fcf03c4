/*
 * Runs MarkAttendanceRunAndCatch for this repository on the IO dispatcher, with checkForLogout
 * set, and returns its Result unchanged.
 */
package com.garsarel.sdk.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteRepoImpl.markAttendance(): Result<Unit> = withContext(Dispatchers.IO) {
    MarkAttendanceRunAndCatch(
        inlineRepo = this@markAttendance,
        checkForLogout = true,
        repo = this@markAttendance,
        null,
        0L
    ).invoke()
}
