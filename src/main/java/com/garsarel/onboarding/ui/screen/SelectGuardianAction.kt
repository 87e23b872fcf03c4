/*
 * Click handler that writes "guardian" into the shared selection state, replacing whatever value
 * was held before.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class SelectGuardianAction(
    private val selectedDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedDelegate.value = "guardian"
    }
}
