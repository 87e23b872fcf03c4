/*
 * Error handler for a tutor rating, which hands onError the string that getErrorBodyData extracts
 * from the held Retrofit response each time it is invoked.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.RateTutorResponse
import com.garsarel.util.extensions.getErrorBodyData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RateTutorError(
    private val response: Response<RateTutorResponse>,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError.invoke(response.getErrorBodyData())
    }

}
