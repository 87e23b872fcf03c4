/*
 * Creates the text field state through tj.s0 with wpa.a, starting from d(null, 0L, 7).
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.MutableState
import unnamed.tj
import unnamed.wpa

private object UserInputTextFieldState : () -> MutableState {
    override fun invoke(): MutableState = tj.s0(androidx.compose.ui.text.input.d(null, 0L, 7), wpa.a)
}
