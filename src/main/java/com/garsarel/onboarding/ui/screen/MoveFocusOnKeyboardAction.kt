/*
 * A keyboard-action handler that ignores its scope and always moves focus one element down, so an
 * IME action steps to the next field.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class MoveFocusOnKeyboardAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
