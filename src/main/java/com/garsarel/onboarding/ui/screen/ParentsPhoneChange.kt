/*
 * A callback that writes each incoming string into the parents-phone state holder it wraps.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

private class ParentsPhoneChange(
    private val parentsPhone: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        parentsPhone.value = it
    }
}
