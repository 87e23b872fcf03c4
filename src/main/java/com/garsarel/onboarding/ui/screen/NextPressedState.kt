/*
 * Creates a fresh next-pressed flag that starts false. Nothing is remembered here, so keeping it
 * across recompositions is left to the caller.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object NextPressedState : () -> MutableState<Boolean> {
	override fun invoke(): MutableState<Boolean>{
		return mutableStateOf(false, structuralEqualityPolicy())
	}
}
