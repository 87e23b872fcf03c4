/*
 * Error action for posting quiz progress, which emits UiState.Error without suspending and uses
 * "Unknown error" when the message is null.
 */
package com.garsarel.data.api

import com.garsarel.util.UiState
import kotlinx.coroutines.channels.ProducerScope

class PostQuizProgressError(
    private val scope: ProducerScope<UiState<String>>
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        scope.trySend(UiState.Error(message ?: "Unknown error"))
    }
}
