package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory handed to remember that creates a Boolean phone validity state, starting as false.
 */
internal object ParentsPhoneValidState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
