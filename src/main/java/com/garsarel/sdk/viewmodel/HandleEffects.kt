/*
 * Collects one-time effects while the call is in composition and hands each value, nulls included,
 * to the handler.
 */
package com.garsarel.sdk.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Composable
internal fun <ViewEffect> HandleEffects(
    effectFlow: Flow<ViewEffect?>,
    key: Any? = null,
    content: CoroutineScope.(ViewEffect?) -> Unit
) {
    // A change of flow or key cancels the running collection and starts a new one.
    LaunchedEffect(effectFlow, key) {
        effectFlow.collect {
            content(it)
        }
    }
}
