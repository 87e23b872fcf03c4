package com.garsarel.designsystem.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle of [lifecycleOwner] while the effect is active and forwards every
 * lifecycle event to [onEvent]; the observer is removed when the effect is disposed.
 *
 * @param lifecycleOwner the lifecycleOwner whose state we're going to observe.
 * @param onEvent Callback that will be invoked when any lifecycle event occurs.
 */
private class ComposableLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // This lambda's parameter shadows the property, so onEvent receives the owner that fired
        // the event.
        val observer = LifecycleEventObserver { lifecycleOwner, event ->
            onEvent(lifecycleOwner, event)
        }
        // Adding an observer replays events up to the current state, so onEvent may fire straight
        // away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the lifecycle from holding onEvent after the
        // effect leaves.
        return disposableEffectScope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
