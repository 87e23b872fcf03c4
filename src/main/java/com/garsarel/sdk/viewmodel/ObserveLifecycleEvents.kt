/*
 * Keeps the receiver observer registered on the current owner's lifecycle while this call stays
 * composed.
 */
package com.garsarel.sdk.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

@Composable
internal fun LifecycleEventObserver.ObserveLifecycleEvents() {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle, so a new owner removes the observer from the old lifecycle before adding
    // it to the new one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycleEvents)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycleEvents)
        }
    }
}
