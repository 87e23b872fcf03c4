/*
 * Creates an empty phone-number state compared by equals, so setting identical text again notifies
 * no readers.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object PhoneState : () -> MutableState<String> {

	override fun invoke(): MutableState<String> {
		return mutableStateOf("", structuralEqualityPolicy())
	}

}
