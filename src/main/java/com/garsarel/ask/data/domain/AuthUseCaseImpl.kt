/*
 * Hands the token and device UUID straight to AuthRepository.validateToken and returns its
 * ResultFlow unchanged.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.AuthRepository

class AuthUseCaseImpl(
    private val authRepository: AuthRepository
) : AuthUseCase {

    override suspend operator fun invoke(authToken: String, deviceUuid: String) =
        authRepository.validateToken(authToken, deviceUuid)
}
