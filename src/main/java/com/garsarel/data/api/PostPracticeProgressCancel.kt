/*
 * Cancel action for posting practice progress, which cancels the producer scope and so ends the
 * flow it emits into.
 */
package com.garsarel.data.api

import com.garsarel.util.UiState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class PostPracticeProgressCancel(
    private val scope: ProducerScope<UiState<String>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
