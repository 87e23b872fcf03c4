/*
 * Creates an empty password state, which IsPasswordValidCheck treats as invalid because the text
 * is blank.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object PasswordState : () -> MutableState<String> {

	override fun invoke() = mutableStateOf("", structuralEqualityPolicy())

}
