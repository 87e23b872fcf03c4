/*
 * Preview stub for a text-change handler that ignores every value.
 */
package com.garsarel.onboarding.ui.screen

internal object AuthScreenPreviewOnValueChange : (String) -> Unit {
	override fun invoke(value: String) {
	}
}
