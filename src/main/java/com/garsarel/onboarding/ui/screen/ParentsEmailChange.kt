/*
 * Writes each string passed to invoke into parentsEmail; the card remembers one instance per
 * parentsEmail state.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class ParentsEmailChange(
    private val parentsEmail: MutableState<String>,
) : Function1<String, kotlin.Unit> {
    override fun invoke(
        it: String,
    ) {
        this.parentsEmail.value = it
    }
}
