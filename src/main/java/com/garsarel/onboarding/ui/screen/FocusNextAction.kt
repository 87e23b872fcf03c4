/*
 * Callback taking a KeyboardActionScope that ignores the scope and asks the held FocusManager to
 * move focus one step downward.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class FocusNextAction(private val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
