package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory handed to remember that creates the parent's name text state, starting as empty.
 */
internal object ParentsNameState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(value = "")
    }
}
