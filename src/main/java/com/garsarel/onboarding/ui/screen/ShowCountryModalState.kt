package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory handed to remember that creates the country modal visibility state, starting hidden.
 */
internal object ShowCountryModalState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
