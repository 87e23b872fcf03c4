/*
 * Uploads served-quiz responses with the flag argument set to true and relays the outcome as one
 * emission: an empty string on success, else the failure.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ResponseQuizServed
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RemoteRepoImpl.emitQuizProgress(
    responseQuizServed: List<ResponseQuizServed>,
    collector: FlowCollector<Result<String>>
) {
    uploadQuizDataRunAndCatch(true, responseQuizServed)
        .onSuccess {
            collector.emit(Result.success(""))
        }.onFailure {
            collector.emit(Result.failure(it))
        }
}
