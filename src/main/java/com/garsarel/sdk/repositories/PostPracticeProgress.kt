/*
 * Uploads served-practice responses through sendPracticeServed and emits one Result into the
 * collector: an empty string on success, otherwise the upload's exception.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ResponsePracticeServed
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RemoteRepoImpl.emitPracticeProgress(
    responsePracticeServed: List<ResponsePracticeServed>,
    collector: FlowCollector<Result<String>>
) {
    sendPracticeServed(responsePracticeServed)
        .onSuccess {
            collector.emit(Result.success(""))
        }
        .onFailure { exception ->
            collector.emit(Result.failure(exception))
        }
}
