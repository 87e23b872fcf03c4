/*
 * Keeps the flow, key, handler and flags of one HandleEffects call, so that invoking it with a
 * Composer replays that call.
 */
package com.garsarel.compose.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class HandleEffectsRestartLambda<T>(
    val effectFlow: Flow<T>,
    val key: Any?,
    val content: CoroutineScope.(effect: T) -> Unit,
    val `$changed`: Int,
    val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set and go through updateChangedFlags; the
        // defaults mask is passed unchanged.
        HandleEffects(
            effectFlow = effectFlow,
            key = key,
            content = content,
            composer = composer,
            `$changed` = updateChangedFlags(this.`$changed` or 0x1),
            `$default` = this.`$default`
        )
    }
}
