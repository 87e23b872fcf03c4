package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ResponseTestServed
import kotlinx.coroutines.flow.FlowCollector

/**
 * One emission per call: an empty string on success, else the upload failure.
 */
internal suspend fun RemoteRepoImpl.emitTestProgress(
    responseTestServed: List<ResponseTestServed>,
    collector: FlowCollector<Result<String>>
) {
    uploadTestDataRunAndCatch(true, responseTestServed)
        .onSuccess {
            collector.emit(Result.success(""))
        }.onFailure {
            collector.emit(Result.failure(it))
        }
}
