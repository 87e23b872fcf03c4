/*
 * Success action for posting exam progress, which emits UiState.Success with an empty string
 * without suspending.
 */
package com.garsarel.data.api

import com.garsarel.util.UiState
import kotlinx.coroutines.channels.ProducerScope

class PostExamProgressSuccess(
    private val scope: ProducerScope<UiState<String>>
) : () -> Unit {
    override fun invoke() {
        scope.trySend(UiState.Success(""))
    }
}
