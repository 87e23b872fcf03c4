/*
 * Fetches a signed URL for one lesson and emits a single Success or Error, with no Loading state
 * first.
 */
package com.garsarel.usecases

import com.garsarel.sdk.repositories.RepoImpl
import kotlinx.coroutines.flow.channelFlow

class GetSignedUrlUseCase(private val repository: RepoImpl) {
    operator fun invoke(lessonId: Long) = channelFlow<Resource> {
        val result = repository.getSignedUrl(lessonId)
        result.onSuccess {
            // A null data field yields Success with an empty string.
            trySend(Resource.Success(it.data ?: ""))
        }
        result.onFailure {
            trySend(Resource.Error(it.message ?: "Unable to fetch signed url"))
        }
    }
}
