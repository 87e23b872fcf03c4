/*
 * Collects an effect flow and runs the handler for each effect in its own coroutine launched in
 * the receiver scope.
 */
package com.garsarel.compose.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private suspend fun <T> CoroutineScope.collectEffects(
    effectFlow: Flow<T>,
    content: CoroutineScope.(effect: T) -> Unit
) {
    effectFlow.collect { effect: T ->
        launch {
            content.invoke(this, effect)
        }
    }
}
