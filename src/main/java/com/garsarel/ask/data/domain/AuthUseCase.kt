/*
 * Contract for checking an auth token against a device UUID, called as a function.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface AuthUseCase {
    suspend operator fun invoke(authToken: String, deviceUuid: String): ResultFlow
}
