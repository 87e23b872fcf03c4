package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

/**
 * Reads password at call time, so results follow later edits.
 */
internal class IsPasswordValidCheck(
	private val password: MutableState<String>
) :() -> Boolean {
	// valid as long as the password is not blank
	override fun invoke() = !password.value.isBlank()
}
