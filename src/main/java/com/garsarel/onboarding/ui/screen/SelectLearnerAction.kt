/*
 * Click handler that writes "learner" into the shared selection state, replacing whatever value
 * was held before.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class SelectLearnerAction(
    private val selectedDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedDelegate.value = "learner"
    }
}
