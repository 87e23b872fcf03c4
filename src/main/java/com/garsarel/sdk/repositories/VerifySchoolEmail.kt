/*
 * Moves school email verification onto the IO dispatcher and delegates to
 * verifySchoolEmailRunAndCatch with logout on 401 turned on.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ActivationBoardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteRepoImpl.verifySchoolEmail(
    email: String? = null,
    boardId: String? = null
): Result<ActivationBoardResponse> = withContext(Dispatchers.IO) {
    return@withContext verifySchoolEmailRunAndCatch(
        email,
        boardId,
        true,
    )
}
