package com.garsarel.ask.ui.components

import unnamed.gf7
import unnamed.tj
import unnamed.wpa

/**
 * Factory for the text field value; each call yields a new holder.
 */
private object UserInputTextFieldState : () -> gf7 {
    override fun invoke(): gf7 = tj.s0(androidx.compose.ui.text.input.d(null, 0L, 7), wpa.a)
}
