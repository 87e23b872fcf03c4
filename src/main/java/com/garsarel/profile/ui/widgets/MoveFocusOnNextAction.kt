/*
 * Keyboard action handler that casts its focus manager to androidx.compose.ui.focus.c and calls d
 * with 6, ignoring the action scope.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class MoveFocusOnNextAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        (focusManager as androidx.compose.ui.focus.c).d(6)
    }
}
