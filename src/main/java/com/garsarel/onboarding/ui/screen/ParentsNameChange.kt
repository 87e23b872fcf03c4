/*
 * A callback that writes each incoming string into the parents-name state holder it wraps.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class ParentsNameChange(
    private val parentsName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        parentsName.value = it
    }
}
