/*
 * Keyboard action handler with the same body as MoveFocusOnNextAction: it casts the focus manager
 * to androidx.compose.ui.focus.c and calls d(6).
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ParentTitleKeyboardAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        (focusManager as androidx.compose.ui.focus.c).d(6)
    }
}
