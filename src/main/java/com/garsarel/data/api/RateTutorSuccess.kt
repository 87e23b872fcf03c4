/*
 * Passes the message from a tutor rating response body to onSuccess. onSuccess is not called at
 * all when the body or its message is absent.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.RateTutorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RateTutorSuccess(
    private val response: Response<RateTutorResponse>,
    private val onSuccess: (String) -> Unit
) {
    // Yields null when the body or its message is missing
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return response.body()?.let {
            it.message?.let { message ->
                onSuccess.invoke(message)
            }
        }
    }

}
