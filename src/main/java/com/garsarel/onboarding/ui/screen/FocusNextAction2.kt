/*
 * Ignores its KeyboardActionScope argument and moves focus one step downward through the stored
 * FocusManager, like FocusNextAction.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class FocusNextAction2(private val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
