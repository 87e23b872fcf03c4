package com.garsarel.ask.ui.components

import unnamed.gf7
import unnamed.tj
import unnamed.wpa

/**
 * Factory for the error flag; every call creates a new value that starts at false.
 */
internal object UserInputIsErrorState : () -> gf7 {
    override fun invoke(): gf7 = tj.s0(false, wpa.a)
}
