/*
 * Creates the error flag state through tj.s0 with wpa.a, starting as false.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.MutableState
import unnamed.tj
import unnamed.wpa

internal object UserInputIsErrorState : () -> MutableState {
    override fun invoke(): MutableState = tj.s0(false, wpa.a)
}
