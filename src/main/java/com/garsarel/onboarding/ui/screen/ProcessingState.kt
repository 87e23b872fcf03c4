/*
 * Creates the processing flag, which starts false and is set by doLoginAction around each login
 * call.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object ProcessingState : () -> MutableState<Boolean> {
	override fun invoke()= mutableStateOf(false, structuralEqualityPolicy())
}
