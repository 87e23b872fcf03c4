/*
 * Coroutine-receiver action that sets the shared shouldPlay state to true when it runs.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SplashShouldPlaySetter(private val shouldPlay: MutableState<Boolean>) {
    suspend operator fun CoroutineScope.invoke() {
        shouldPlay.value = true
    }
}
