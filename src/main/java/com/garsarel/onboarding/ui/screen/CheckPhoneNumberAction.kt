/*
 * Handles pressing next on the phone step: it records the press and copies the current phone
 * validity into the validated flag.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class CheckPhoneNumberAction(
	private val nextPressed: MutableState<Boolean>,
	private val validatedPhoneNumber: MutableState<Boolean>,
	private val isPhoneNumberValid: MutableState<Boolean>
) : () -> Unit {

	override fun invoke() {
		nextPressed.value = true
		validatedPhoneNumber.value = false
		validatedPhoneNumber.value = isPhoneNumberValid.value
	}
}
