/*
 * Validates an auth token with a device ID, emitting a Result.
 */
package com.garsarel.ask.data.repository

import kotlinx.coroutines.flow.Flow

interface AuthRepository {

    fun validateToken(authToken: String, deviceUUID: String): Flow<Result<String>>

}
