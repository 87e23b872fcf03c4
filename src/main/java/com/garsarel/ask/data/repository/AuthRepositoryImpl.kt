/*
 * Calls the validation endpoint inside a cold flow and emits exactly one Result per collection:
 * the response token on success, otherwise a failure wrapping an AskException.
 */
package com.garsarel.ask.data.repository

import com.garsarel.ask.data.network.AskException
import com.garsarel.ask.data.network.AskService
import com.garsarel.ask.data.network.errorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class AuthRepositoryImpl(private val apiService: AskService) : AuthRepository {
    override fun validateToken(
        authToken: String,
        deviceUUID: String,
    ): Flow<Result<String>> = flow {
        try {
            val response = apiService.validateToken(authToken, deviceUUID)
            emit(Result.success(response.token))
        } catch (e: Exception) {
            // HTTP errors keep the server's message through errorException. Any other exception,
            // such as a network failure, gets the generic default message.
            if (e is HttpException) {
                emit(Result.failure(e.errorException()))
            } else {
                emit(Result.failure(AskException()))
            }
        }
    }
}
