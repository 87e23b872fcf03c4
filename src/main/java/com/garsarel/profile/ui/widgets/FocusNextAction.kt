/*
 * Keyboard action handler that moves focus down by one element, ignoring the action scope.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class FocusNextAction(
	private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
	override fun invoke(_this: KeyboardActionScope) {
		// Performs the same move as FocusDoneAction, so the two handlers can be swapped freely.
		focusManager.moveFocus(FocusDirection.Down)
	}
}
